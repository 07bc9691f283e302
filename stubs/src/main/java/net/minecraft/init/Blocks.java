// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;

/**
 * Creates new blocks instead of reading Minecraft's block registry.
 */
public class Blocks {

	public static final Block field_150350_a = new Block(null).func_149663_c("air");
	public static final BlockChest field_150486_ae = (BlockChest) new BlockChest().func_149663_c("chest");
	public static final Block field_150480_ab = new Block(null).func_149663_c("fire");
	public static final Block field_150364_r = new Block(null).func_149663_c("log");
	public static final Block field_150347_e = new Block(null).func_149663_c("cobblestone");
}
