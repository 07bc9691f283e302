// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public class EntityMob extends Entity {

	private final PathNavigate navigator = new PathNavigate();

	public EntityMob(World world) {
		super(world);
	}

	public PathNavigate func_70661_as() {
		return navigator;
	}

	/**
	 * Appends the navigator's target, which Minecraft's toString omits.
	 */
	public String toString() {
		return super.toString() + " heading to " + navigator.target;
	}
}
