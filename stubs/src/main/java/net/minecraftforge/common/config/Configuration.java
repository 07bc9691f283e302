// Minecraft 1.7.10 / Forge stand-in.
package net.minecraftforge.common.config;

import java.io.*;
import java.util.Properties;

/**
 * Values are stored as Java properties under "category.key" keys, not in Forge's own config file
 * format.
 */
public class Configuration {

	private final File file;

	private final Properties values = new Properties();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		try (Reader in = new FileReader(file)) {
			values.load(in);
		} catch (FileNotFoundException e) {
			// a new file: save() writes the defaults
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category + "." + key, defaultValue);
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category + "." + key, defaultValue);
	}

	private Property get(String key, Object defaultValue) {
		values.putIfAbsent(key, String.valueOf(defaultValue));
		return new Property(values.getProperty(key));
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			values.store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
