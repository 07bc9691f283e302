// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.server.management;

import net.minecraft.util.ChatComponentText;

public class ServerConfigurationManager {

	/**
	 * Prints rather than sending to players.
	 */
	public void func_148539_a(ChatComponentText line) {
		System.out.println(line.func_150260_c());
	}
}
