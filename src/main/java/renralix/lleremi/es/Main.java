/*
 * A Bukkit plugin that plays a bell sound to every online player when someone clicks the air while
 * holding a bell. onEnable registers the command executor and this class as an event listener,
 * adds config defaults, and then writes config.yml if it does not exist. ringBell reads that
 * config to decide whether the "renralix.use" permission is required and whether refused players
 * get a message.
 */
package renralix.lleremi.es;

import renralix.lleremi.es.cmd.command;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Cached when the plugin object is built; ringBell reads its booleans here but fetches the
	 * message text through getConfig() again.
	 */
	FileConfiguration config = getConfig();
	
	public String rutaConfig;
	@Override
	public void onEnable() {
		getLogger().info("The plugin has been successfully activated.");
		getCommand("renralix").setExecutor(new command());
		getServer().getPluginManager().registerEvents(this, this);
		
		// These defaults are what getBoolean and getString return when the file lacks a key.
		config.addDefault("requirespermission", false);
		config.addDefault("messagepermission", true);
		config.addDefault("messagenopermission", "&cNo permission.");
		
		// Must run after addDefault, because copyDefaults writes the defaults added just above.
		registerConfig();
	}
	
	
	@Override
	public void onDisable() {
		getLogger().info("The plugin has been successfully desactivated.");
	}
	public void registerConfig() {
		File config = new File(getDataFolder(), "config.yml");
		rutaConfig=config.getPath();
	
		// Only a missing file is written, so an existing config.yml is left as it is.
		if(!config.exists()) {
		getConfig().options().copyDefaults(true);
		saveConfig();
		}		
	}
	
	@EventHandler
	public void ringBell(PlayerInteractEvent e) {
	    Player p = e.getPlayer();
	    
	
	   // Only air clicks count in both modes; clicking a block with the bell does nothing.
	   if(config.getBoolean("requirespermission") == true) {
	    	if(p.getItemInHand().getType() == Material.BELL) {
	    		if(e.getAction() == Action.LEFT_CLICK_AIR){
	                if (p.hasPermission("renralix.use")) {
	                for(Player players : getServer().getOnlinePlayers()) 
	                {
	                	// Played at the ringer's location, at volume 0.2 and pitch 1, once for
	                	// each online player.
	                	players.playSound(p.getLocation(), Sound.BLOCK_BELL_USE,0.2F, 1);
	                	
	                }
	                }else {
	            	    	// With messagepermission set to false, the refusal is silent.
	            	    	if(config.getBoolean("messagepermission") == true) {
	            	    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messagenopermission")));	
	            	    	}
	                }
	                
	            }if(e.getAction() == Action.RIGHT_CLICK_AIR){
	            	if (p.hasPermission("renralix.use")) {
	                for(Player players : getServer().getOnlinePlayers()) 
	                {
	                	players.playSound(p.getLocation(), Sound.BLOCK_BELL_USE,0.2F, 1);
	                }
	        		}else {
	        	    	if(config.getBoolean("messagepermission") == true) { 
	        	    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messagenopermission")));
	        	    	}
	                }
	            }
	    	}
	    }else {
	    // Without the permission requirement, anyone holding a bell rings it for all players.
	    if(p.getItemInHand().getType() == Material.BELL) {
	    		if(e.getAction() == Action.LEFT_CLICK_AIR){
	                for(Player players : getServer().getOnlinePlayers()) 
	                {
	                	players.playSound(p.getLocation(), Sound.BLOCK_BELL_USE,0.2F, 1);
	                }
	            
	            }
	        	
	           if(e.getAction() == Action.RIGHT_CLICK_AIR){
	                for(Player players : getServer().getOnlinePlayers()) 
	                {
	                	players.playSound(p.getLocation(), Sound.BLOCK_BELL_USE,0.2F, 1);
	                }
	          		}
	    }
	    }

	    
	}
}
