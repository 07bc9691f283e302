// Minecraft 1.7.10 / Forge stand-in.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

	private final File config;

	public FMLPreInitializationEvent(File config) {
		this.config = config;
	}

	public File getSuggestedConfigurationFile() {
		// Returns the constructor's file as given, not Forge's derived path.
		return config;
	}
}
