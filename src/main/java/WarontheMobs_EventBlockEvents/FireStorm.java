/*
 * Puts fire on each air block of the 5 by 5 square at height y centred on x, z; blocks other than
 * air stay as they are.
 */
package WarontheMobs_EventBlockEvents;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class FireStorm {

	public static void FireStormLaunch(World world, int x, int y, int z) {
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				if (world.func_147439_a(x + dx, y, z + dz) == Blocks.field_150350_a) {
					world.func_147449_b(x + dx, y, z + dz, Blocks.field_150480_ab);
				}
			}
		}
	}
}
