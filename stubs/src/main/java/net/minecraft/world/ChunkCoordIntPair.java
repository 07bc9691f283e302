// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.world;

public class ChunkCoordIntPair {

	/**
	 * Stores only text; Minecraft's exposes x and z fields.
	 */
	private final String place;

	public ChunkCoordIntPair(int x, int z) {
		place = "[" + x + ", " + z + "]";
	}

	public boolean equals(Object other) {
		return other instanceof ChunkCoordIntPair && other.toString().equals(place);
	}

	public int hashCode() {
		return place.hashCode();
	}

	public String toString() {
		return place;
	}
}
