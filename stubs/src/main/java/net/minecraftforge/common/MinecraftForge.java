// Minecraft 1.7.10 / Forge stand-in.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {

	/**
	 * Not final here, unlike Forge's field.
	 */
	public static EventBus EVENT_BUS = new EventBus();
}
