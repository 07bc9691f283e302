/*
 * Sets off eight strength-4 explosions at height y, on a 3 by 3 grid spaced 8 blocks around x, z,
 * skipping its centre.
 */
package WarontheMobs_EventBlockEvents;

import net.minecraft.world.World;

public class FireMission {

	public static void FireMissionTrigger(World world, int x, int y, int z) {
		for (int dx = -8; dx <= 8; dx += 8) {
			for (int dz = -8; dz <= 8; dz += 8) {
				if (dx != 0 || dz != 0) {
					world.func_72876_a(null, x + dx, y, z + dz, 4.0F, true);
				}
			}
		}
	}
}
