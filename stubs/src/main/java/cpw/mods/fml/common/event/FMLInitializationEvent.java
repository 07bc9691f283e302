// Minecraft 1.7.10 / Forge stand-in.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
