// Bukkit stand-in: the server and its console.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = JavaPlugin.load();
		plugin.onEnable();
		Map<String, Player> named = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String command = in.next(), name = in.next();
			if (command.equals("wait")) {
				Thread.sleep(Long.parseLong(name) * 1000);
			} else if (command.equals("click")) {
				Player player = named.get(name);
				PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR);
				server.pluginManager.callEvent(event);
				if (!event.isCancelled() && player.getItemInHand().getType() == Material.EYE_OF_ENDER) {
					System.out.println(name + " throws the eye of ender");
				}
			} else {
				Player player = new Player(name, command.equals("op"));
				named.put(name, player);
				server.players.add(player);
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			}
		}
		plugin.onDisable();
	}
}
