// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {

	public final Object item;

	public int field_77994_a;

	public ItemStack(Item item, int count) {
		this.item = item;
		field_77994_a = count;
	}

	public ItemStack(Block block, int count) {
		// Keeps the block itself; Minecraft converts blocks to their item.
		this.item = block;
		field_77994_a = count;
	}

	public String toString() {
		return field_77994_a + "x" + item;
	}
}
