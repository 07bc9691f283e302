// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.pathfinding;

public class PathNavigate {

	public String target;

	/**
	 * Only records the target; always true.
	 */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		target = x + " " + y + " " + z;
		return true;
	}
}
