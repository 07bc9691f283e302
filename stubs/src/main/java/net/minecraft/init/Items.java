// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Creates items rather than reading Minecraft's item registry.
 */
public class Items {

	public static final Item field_151042_j = new Item("iron_ingot");
	public static final Item field_151055_y = new Item("stick");
	public static final Item field_151083_be = new Item("cooked_beef");
}
