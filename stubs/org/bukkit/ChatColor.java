// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	GOLD("§6"), GRAY("§7");

	private final String code;

	ChatColor(String code) {
		this.code = code;
	}

	public String toString() {
		return code;
	}
}
