// Minecraft 1.7.10 / Forge stand-in.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;

public class MinecraftServer {

	private static MinecraftServer server;

	private final World world;

	public MinecraftServer(World world) {
		this.world = world;
		server = this;
	}

	public static MinecraftServer func_71276_C() {
		return server;
	}

	public World func_130014_f_() {
		return world;
	}

	/**
	 * New on each call, unlike Minecraft's single manager.
	 */
	public ServerConfigurationManager func_71203_ab() {
		return new ServerConfigurationManager();
	}
}
