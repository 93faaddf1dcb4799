/*
 * Answers every sender, whatever the arguments, with one gold line on how to ring a bell, and
 * returns true to report success.
 */
package renralix.lleremi.es.cmd;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.*;

public class command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(ChatColor.GOLD + "Hold a bell and left- or right-click the air to ring it for everyone.");
		return true;
	}
}
