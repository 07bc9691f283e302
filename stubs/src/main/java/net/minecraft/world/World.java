// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World {

	public boolean field_72995_K;

	public final Map<List<Integer>, Block> blocks = new HashMap<>();

	public final List<TileEntity> field_147482_g = new ArrayList<>();

	public final List<EntityPlayer> field_73010_i = new ArrayList<>();

	public final List<Entity> field_72996_f = new ArrayList<>();

	public final List<String> explosions = new ArrayList<>();

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(Arrays.asList(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		if (func_147439_a(x, y, z) == block) {
			return false;
		}
		TileEntity old = func_147438_o(x, y, z);
		if (old != null) {
			old.func_145843_s();
			field_147482_g.remove(old);
		}
		blocks.put(Arrays.asList(x, y, z), block);
		if (block instanceof BlockContainer) {
			func_147455_a(x, y, z, ((BlockContainer) block).func_149915_a(this, 0));
		}
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		for (TileEntity tile : field_147482_g) {
			if (tile.field_145851_c == x && tile.field_145848_d == y && tile.field_145849_e == z) {
				return tile;
			}
		}
		return null;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		tile.field_145850_b = this;
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		field_147482_g.add(tile);
	}

	/**
	 * Only tile entities tick in this stub; Minecraft's update also moves entities.
	 */
	public void func_72939_s() {
		for (TileEntity tile : new ArrayList<TileEntity>(field_147482_g)) {
			if (!tile.func_145837_r()) {
				tile.func_145845_h();
			}
		}
	}

	public EntityPlayer func_72977_a(double x, double y, double z, double distance) {
		return closestPlayer(x, y, z, distance, false);
	}

	public EntityPlayer func_72846_b(double x, double y, double z, double distance) {
		return closestPlayer(x, y, z, distance, true);
	}

	private EntityPlayer closestPlayer(double x, double y, double z, double distance, boolean vulnerable) {
		EntityPlayer closest = null;
		double best = distance * distance;
		for (EntityPlayer player : field_73010_i) {
			double dx = player.field_70165_t - x, dy = player.field_70163_u - y, dz = player.field_70161_v - z, d = dx * dx + dy * dy + dz * dz;
			if (d < best && !(vulnerable && player.field_71075_bZ.field_75102_a)) {
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	public boolean func_72838_d(Entity entity) {
		return field_72996_f.add(entity);
	}

	/**
	 * Only records the position in this stub; unlike Minecraft, no blocks break and no Explosion
	 * is returned.
	 */
	public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoke) {
		explosions.add(x + " " + y + " " + z);
	}
}
