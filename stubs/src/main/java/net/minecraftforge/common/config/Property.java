// Minecraft 1.7.10 / Forge stand-in.
package net.minecraftforge.common.config;

public class Property {

	private final String value;

	Property(String value) {
		this.value = value.trim();
	}

	public int getInt() {
		// A non-number throws here, where Forge returns -1.
		return Integer.parseInt(value);
	}

	public boolean getBoolean(boolean defaultValue) {
		return value.matches("true|false") ? Boolean.parseBoolean(value) : defaultValue;
	}
}
