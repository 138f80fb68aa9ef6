// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

	private static final Timer timer = new Timer(true);

	public void runTaskLater(JavaPlugin plugin, long ticks) {
		// Runs on a timer thread, not the main thread.
		timer.schedule(this, ticks * 50);
	}
}
