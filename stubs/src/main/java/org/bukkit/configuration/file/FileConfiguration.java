// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
	{ defaults = new Properties(); }
	public FileConfiguration options() { return this; }
	public void addDefault(String path, Object value) { defaults.put(path, "" + value); }
	public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }
	public String getString(String path) { return getProperty(path); }

	public void copyDefaults(boolean copy) {
		if (copy) {
			// Copies at once; Bukkit's copyDefaults only sets an option flag.
			defaults.forEach(this::putIfAbsent);
		}
	}
}
