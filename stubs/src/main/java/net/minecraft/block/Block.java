// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Block {

	private String name = "";

	/**
	 * The material is ignored in this stub.
	 */
	public Block(Material material) {
	}

	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	public String toString() {
		return name;
	}
}
