// Minecraft 1.7.10 / Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

/**
 * Extends no event class here, unlike Forge's cancelable living event.
 */
public class LivingDeathEvent {

	public final Entity entityLiving;

	public final DamageSource source;

	public LivingDeathEvent(Entity entity, DamageSource source) {
		this.entityLiving = entity;
		this.source = source;
	}
}
