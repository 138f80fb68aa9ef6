// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {

	private String name;

	public abstract void onEnable();

	public abstract void onDisable();

	public static JavaPlugin load() throws Exception {
		Properties yml = new Properties();
		// Parsed as Java properties, so only flat key: value lines work, unlike Bukkit's YAML
		// reader.
		yml.load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.name = yml.getProperty("name");
		return plugin;
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public void saveDefaultConfig() {
		File config = new File("plugins/" + name + "/config.yml");
		if (!config.exists()) {
			config.getParentFile().mkdirs();
			try {
				Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), config.toPath());
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
