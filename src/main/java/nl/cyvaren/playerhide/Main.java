/*
 * Bukkit entry point for the PlayerHide plugin. On enable it writes the default config if none
 * exists, logs startup, registers the hide listener with this plugin as its owner, and then starts
 * MetricsLite. On disable it only logs.
 */
package nl.cyvaren.playerhide;

import java.io.IOException;

import nl.cyvaren.playerhide.listeners.PlayerHideListener;
import nl.cyvaren.playerhide.metrics.MetricsLite;

import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		saveDefaultConfig();
		getLogger().warning("PlayerHide succesfully started!");
		getLogger().warning("You are using PlayerHide v1.0.1");
		// The listener keeps this instance so that its cooldown tasks can be scheduled under this
		// plugin.
		pm.registerEvents(new PlayerHideListener(this), this);
		// MCStats
		try {
			// An IOException from creating or starting metrics is caught and logged, so the plugin
			// still finishes enabling.
			MetricsLite metrics = new MetricsLite(this);
			metrics.start();
		} catch (IOException e) {
			getLogger().warning("PlayerHide failed to sent stats to MCStats.org!");
			getLogger().warning("Did you enable metrics?");
			getLogger().warning("You can still use the plugin, have fun! :D");
		}
	}

	public void onDisable() {
		getLogger().warning("PlayerHide succesfully stopped, thanks for using it!");
		getLogger().warning("Metrics succesfully stopped!");
	}
}
