// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.util;

/**
 * Has no siblings or style, unlike Minecraft's chat components.
 */
public class ChatComponentText {

	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	public String func_150260_c() {
		return text;
	}
}
