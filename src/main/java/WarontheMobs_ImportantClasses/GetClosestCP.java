package WarontheMobs_ImportantClasses;

import TorviTix.CommandPostETE;
import TorviTix.PlayerHQTE;
import TorviTix.SupplyCommandPostTE;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GetClosestCP {

	/** The loaded command post closest to x, y, z, or null when there is none. */
	public static TileEntity getClosestCP(World world, int x, int y, int z) {
		TileEntity closest = null;
		for (TileEntity tile : world.field_147482_g) {
			if ((tile instanceof PlayerHQTE || tile instanceof SupplyCommandPostTE || tile instanceof CommandPostETE)
					&& (closest == null || tile.func_145835_a(x, y, z) < closest.func_145835_a(x, y, z))) {
				closest = tile;
			}
		}
		return closest;
	}
}
