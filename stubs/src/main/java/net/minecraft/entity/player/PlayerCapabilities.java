// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.entity.player;

public class PlayerCapabilities {

	public boolean field_75098_d, field_75102_a;
}
