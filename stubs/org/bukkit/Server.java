// Bukkit stand-in: the server and its console.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server has no main. This one reads word pairs from standard input: wait N sleeps N
	 * seconds, click NAME right-clicks air, and any other word joins NAME with that word as rank.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = JavaPlugin.load();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String command = in.next(), name = in.next();
			if (command.equals("wait")) {
				Thread.sleep(Long.parseLong(name) * 1000);
			} else if (command.equals("click")) {
				Player player = server.players.get(name);
				PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR);
				server.pluginManager.callEvent(event);
				if (!event.isCancelled() && player.getItemInHand().getType() == Material.EYE_OF_ENDER) {
					System.out.println(name + " throws the eye of ender");
				}
			} else {
				Player player = new Player(name, command);
				server.players.put(name, player);
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			}
		}
		plugin.onDisable();
	}
}
