// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntityChest extends TileEntity {

	private final ItemStack[] slots = new ItemStack[27];

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				// Each stack goes under its own key in this stub; Minecraft writes one Items list.
				tag.func_74782_a("Slot" + i, slots[i]);
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		for (int i = 0; i < slots.length; i++) {
			slots[i] = (ItemStack) tag.func_74781_a("Slot" + i);
		}
	}
}
