// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class NBTTagCompound {

	private final Map<String, Object> tags = new TreeMap<>();

	/**
	 * Takes any object in this stub; Minecraft's setTag takes only NBT tags.
	 */
	public void func_74782_a(String key, Object value) {
		tags.put(key, value);
	}

	public Object func_74781_a(String key) {
		return tags.get(key);
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = tags.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public String toString() {
		return tags.toString();
	}
}
