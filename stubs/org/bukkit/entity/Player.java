// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player {

	private final String name;
	private final String rank;
	private ItemStack hand = new ItemStack(Material.AIR, 0);

	public Player(String name, String rank) {
		this.name = name;
		this.rank = rank;
	}

	public boolean isOp() {
		return rank.equals("op");
	}

	public boolean hasPermission(String permission) {
		return isOp() || permission.equals("playerhide." + rank);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Returns the player itself, not a PlayerInventory as in Bukkit.
	 */
	public Player getInventory() {
		return this;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public void addItem(ItemStack item) {
		hand = item;
	}

	public boolean contains(Material type) {
		return hand.getType() == type;
	}

	/**
	 * Only prints, unlike Bukkit, which changes what the client sees.
	 */
	public void hidePlayer(Player other) {
		System.out.println(name + " hides " + other.name);
	}

	public void showPlayer(Player other) {
		System.out.println(name + " sees " + other.name);
	}
}
