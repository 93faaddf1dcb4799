// Bukkit stand-in: a player's location is their name.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String getLocation, ItemStack getItemInHand, String permission) implements CommandSender {
	public record ItemStack(Material getType) {}
	/**
	 * Grants only the one named permission; Bukkit also weighs op status and permission defaults.
	 */
	public boolean hasPermission(String name) { return name.equals(permission); }
	public void sendMessage(String message) { System.out.println(getLocation + " reads " + message); }

	public void playSound(String location, Sound sound, float volume, float pitch) {
		System.out.println(getLocation + " hears " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
	}
}
