// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {

	private final Entity attacker;

	private DamageSource(Entity attacker) {
		this.attacker = attacker;
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		// Records no damage type name, unlike Minecraft's player source.
		return new DamageSource(player);
	}

	public Entity func_76346_g() {
		return attacker;
	}
}
