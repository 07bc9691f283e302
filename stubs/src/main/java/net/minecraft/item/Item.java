// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.item;

public class Item {

	private final String name;

	public Item(String name) {
		this.name = name;
	}

	/**
	 * Minecraft's Item does not override toString.
	 */
	public String toString() {
		return name;
	}
}
