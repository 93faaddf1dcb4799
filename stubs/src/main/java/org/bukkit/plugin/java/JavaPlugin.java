// Bukkit stand-in: a plugin with one command.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public Server server;
	public File configFile;
	public final Command command = new Command();
	final FileConfiguration config = new FileConfiguration();
	public abstract void onEnable();
	public abstract void onDisable();
	public Server getServer() { return server; }
	public File getDataFolder() { return configFile.getParentFile(); }
	public FileConfiguration getConfig() { return config; }
	/**
	 * Any name gives the one command; Bukkit gives null for commands not declared in plugin.yml.
	 */
	public Command getCommand(String name) { return command; }

	public void saveConfig() {
		getDataFolder().mkdirs();
		try (var out = new PrintWriter(configFile)) {
			config.forEach((key, value) -> out.println(key + ": " + value));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Logger getLogger() {
		return new Logger(null, null) {
			public void info(String message) { System.out.println(message); }
		};
	}
}
