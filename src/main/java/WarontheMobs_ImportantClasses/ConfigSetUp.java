/*
 * Reads three values from the general section of the given config file into static fields, writing
 * the defaults 2, 10 and false for any missing key, then saves the file back.
 */
package WarontheMobs_ImportantClasses;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigSetUp {

	public static int invasionDays;

	public static int retaliationMin;

	public static boolean checker;

	public static void load(File file) {
		Configuration config = new Configuration(file);
		config.load();
		invasionDays = config.get("general", "invasionDays", 2).getInt();
		retaliationMin = config.get("general", "retaliationMin", 10).getInt();
		checker = config.get("general", "checker", false).getBoolean(false);
		config.save();
	}
}
