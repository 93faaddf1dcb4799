// Minecraft server stand-in, its PluginManager too.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> online = new LinkedHashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Collection<Player> getOnlinePlayers() { return online.values(); }

	public static void main(String[] args) throws Exception {
		var plugin = new Properties();
		plugin.load(Server.class.getResourceAsStream("/plugin.yml"));
		var main = (JavaPlugin) Class.forName(plugin.getProperty("main")).getConstructor().newInstance();
		var server = main.server = new Server();
		main.configFile = new File(args.length > 0 ? args[0] : "plugins", plugin.getProperty("name") + "/config.yml");
		if (main.configFile.exists()) {
			main.getConfig().load(new FileReader(main.configFile));
		}
		main.onEnable();
		for (var in = new Scanner(System.in); in.hasNextLine();) {
			var words = in.nextLine().split(" ");
			var player = new Player(words[0], new Player.ItemStack(Material.valueOf(words.length > 2 ? words[1] : "AIR")), words.length > 3 ? words[3] : null);
			server.online.put(words[0], player);
			if (words.length < 3) {
				main.command.executor.onCommand(player, main.command, words[1].substring(1), new String[0]);
				continue;
			}
			for (var listener : server.listeners) {
				for (var method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						// Every @EventHandler method gets this event, unlike Bukkit, which
						// delivers only to handlers whose parameter type matches.
						method.invoke(listener, new PlayerInteractEvent(player, Action.valueOf(words[2])));
					}
				}
			}
		}
		main.onDisable();
	}
}
