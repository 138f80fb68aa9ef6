// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * Plain strings here; Bukkit's ChatColor is an enum.
	 */
	public static final String GOLD = "§6", GRAY = "§7";
}
