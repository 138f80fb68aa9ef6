// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player {

	private final String name;
	private final boolean op;
	private ItemStack hand = new ItemStack(Material.AIR, 0);

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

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

	public void hidePlayer(Player other) {
		System.out.println(name + " hides " + other.name);
	}

	public void showPlayer(Player other) {
		System.out.println(name + " sees " + other.name);
	}
}
