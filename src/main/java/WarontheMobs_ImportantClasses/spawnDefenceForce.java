/*
 * Spawns zombies at a block position and returns them so callers can give them orders;
 * spawnDFTrigger spawns four there.
 */
package WarontheMobs_ImportantClasses;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

public class spawnDefenceForce {

	public static void spawnDFTrigger(World world, int x, int y, int z) {
		spawnZombies(world, x, y, z, 4);
	}

	public static List<EntityZombie> spawnZombies(World world, int x, int y, int z, int count) {
		List<EntityZombie> zombies = new ArrayList<EntityZombie>();
		for (int i = 0; i < count; i++) {
			EntityZombie zombie = new EntityZombie(world);
			// Centred on the block in x and z but standing at y itself; a count of 0 or less
			// spawns nothing and returns an empty list.
			zombie.func_70012_b(x + 0.5D, y, z + 0.5D, 0.0F, 0.0F);
			world.func_72838_d(zombie);
			zombies.add(zombie);
		}
		return zombies;
	}
}
