/*
 * Spawns six zombies one block above the HQ position and sets each walking toward the command post
 * position at speed 1.0.
 */
package WarontheMobs_ImportantClasses;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

public class InvasionEvent {

	public static void invasioneventTrigger(World world, int hqX, int hqY, int hqZ, int cpX, int cpY, int cpZ) {
		for (EntityZombie zombie : spawnDefenceForce.spawnZombies(world, hqX, hqY + 1, hqZ, 6)) {
			zombie.func_70661_as().func_75492_a(cpX, cpY, cpZ, 1.0D);
		}
	}
}
