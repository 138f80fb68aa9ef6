/*
 * Sends one usage report per start() call: a POST of the online player count to /plugin/<name> on
 * the stats server, whose base URL the mcstats system property can replace.
 */
package nl.cyvaren.playerhide.metrics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.plugin.java.JavaPlugin;

public class MetricsLite {

	private final JavaPlugin plugin;

	public MetricsLite(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	public void start() throws IOException {
		URL url = new URL(System.getProperty("mcstats", "http://report.mcstats.org") + "/plugin/" + plugin.getName());
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setDoOutput(true);
		connection.getOutputStream().write(("players=" + plugin.getServer().getOnlinePlayers().size()).getBytes("UTF-8"));
		// Fetching the response is what sends the buffered body; the response is closed unread.
		connection.getInputStream().close();
	}
}
