// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, EYE_OF_ENDER
}
