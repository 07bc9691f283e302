/*
 * Spawns eight zombies at the given block through spawnDefenceForce.spawnZombies.
 */
package WarontheMobs_ImportantClasses;

import net.minecraft.world.World;

public class spawnBossForce {

	public static void spawnBossTrigger(World world, int x, int y, int z) {
		spawnDefenceForce.spawnZombies(world, x, y, z, 8);
	}
}
