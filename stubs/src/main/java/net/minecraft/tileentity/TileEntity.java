// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {

	private static final Map<String, Class<? extends TileEntity>> classes = new HashMap<>();

	static {
		func_145826_a(TileEntityChest.class, "Chest");
	}

	public World field_145850_b;

	public int field_145851_c, field_145848_d, field_145849_e;

	private boolean invalid;

	public static void func_145826_a(Class<? extends TileEntity> type, String id) {
		classes.put(id, type);
	}

	public static TileEntity func_145827_c(NBTTagCompound tag) {
		try {
			// An unregistered id throws in this stub, while Minecraft logs it and returns null.
			TileEntity tile = classes.get(tag.func_74781_a("id")).newInstance();
			tile.func_145839_a(tag);
			return tile;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void func_145841_b(NBTTagCompound tag) {
		tag.func_74782_a("id", classes.entrySet().stream().filter(id -> id.getValue() == getClass()).findAny().get().getKey());
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145845_h() {
	}

	public void func_145843_s() {
		invalid = true;
	}

	public boolean func_145837_r() {
		return invalid;
	}

	public double func_145835_a(double x, double y, double z) {
		double dx = field_145851_c + 0.5D - x, dy = field_145848_d + 0.5D - y, dz = field_145849_e + 0.5D - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
