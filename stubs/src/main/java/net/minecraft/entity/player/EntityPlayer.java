// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {

	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

	/**
	 * Takes no GameProfile, unlike Minecraft's abstract player.
	 */
	public EntityPlayer(World world) {
		super(world);
	}
}
