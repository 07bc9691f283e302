/*
 * Creates the mod's five blocks and registers each under its name. Four are containers whose tile
 * entity comes from a supplied constructor; cocp is a plain block with no tile entity. init must
 * run once, during pre-initialisation, before the static fields are read, because they stay null
 * until then.
 */
package WarontheMobs_ImportantClasses;

import java.util.function.Supplier;

import TorviTix.CommandPostETE;
import TorviTix.MobHQTE;
import TorviTix.PlayerHQTE;
import TorviTix.SupplyCommandPostTE;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class wotm_Blocks {

	public static Block mhq;

	public static Block cpe;

	public static Block cohq;

	public static Block coscp;

	public static Block cocp;

	public static void init() {
		mhq = register(new PostBlock(MobHQTE::new), "mhq");
		cpe = register(new PostBlock(CommandPostETE::new), "cpe");
		cohq = register(new PostBlock(PlayerHQTE::new), "cohq");
		coscp = register(new PostBlock(SupplyCommandPostTE::new), "coscp");
		// An anonymous subclass with no overrides, so it behaves as a plain Block with no tile
		// entity.
		cocp = register(new Block(Material.field_151576_e) {}, "cocp");
	}

	private static Block register(Block block, String name) {
		// func_149663_c returns the block itself, so the object stored in the field is the one
		// registered.
		return GameRegistry.registerBlock(block.func_149663_c(name), name);
	}

	private static class PostBlock extends BlockContainer {

		/**
		 * Read by func_149915_a each time a tile is needed; a constructor reference builds a new
		 * tile on every call, so no two blocks share one.
		 */
		private final Supplier<TileEntity> tile;

		PostBlock(Supplier<TileEntity> tile) {
			super(Material.field_151576_e);
			this.tile = tile;
		}

		@Override
		public TileEntity func_149915_a(World world, int meta) {
			return tile.get();
		}
	}
}
