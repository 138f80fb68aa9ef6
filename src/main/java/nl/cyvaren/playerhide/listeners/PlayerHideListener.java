/*
 * Lets a permitted player hide or show every other player by right-clicking an eye of ender whose
 * display name is the OFF or ON label, which is then swapped for a fresh eye with the opposite
 * label. The hiding list remembers who currently hides others so that later joiners get hidden
 * too. The cooldown list blocks a new toggle for five seconds after a player shows players again;
 * a scheduled CountDown task clears the entry.
 */
package nl.cyvaren.playerhide.listeners;

import java.util.ArrayList;
import java.util.List;

import nl.cyvaren.playerhide.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerHideListener implements Listener{
	
	Main plugin;
	/**
	 * Holds players who just turned hiding off; the CountDown task removes each entry after 100
	 * ticks.
	 */
	private ArrayList<Player> cooldown = new ArrayList<Player>();
	/**
	 * Players whose hiding is on; onJoin reads this to hide newcomers from them.
	 */
	private ArrayList<Player> hiding = new ArrayList<Player>();
	
	boolean wExist;
	boolean bypass;
	/**
	 * Static scratch values, rebuilt on each toggle or join before use.
	 */
	public static ItemStack stack = null;
	public static ItemStack stack2 = null;
	public static ItemMeta im = null;
	public static List<String> lore = null;
	
	public PlayerHideListener(Main instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onEnder(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Cancels every interaction made while holding an eye of ender, so the item's normal use
		// never happens.
		if (p.getItemInHand().getType() == Material.EYE_OF_ENDER) {
			e.setCancelled(true);
		}
	}
	
	@SuppressWarnings("unused")
	@EventHandler
	public void onClick(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		
		
		if (p.getItemInHand().getType() == Material.EYE_OF_ENDER) {
			if ("§cPlayer Hide §7| §cON".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
			}
			if ("§cPlayer Hide §7| §cOFF".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
				
			}
			
		}
		
		
		if (p.hasPermission("playerhide.bypass") || p.isOp()) {
			bypass = true;
		} else {
			bypass = false;
		} 
		// A player only gets past the inner check with the use permission or op, whatever the
		// bypass flag says.
		if (bypass == true || p.hasPermission("playerhide.use")) {
			if (p.hasPermission("playerhide.use") || p.isOp()) {
				if (!(cooldown.contains(p))) {
					if ((event.getAction() == Action.RIGHT_CLICK_BLOCK) || ((event.getAction() == Action.RIGHT_CLICK_AIR))) {
						if (p.getItemInHand().getType() == Material.EYE_OF_ENDER){
							// The OFF label means hiding is off, so this hides everyone online now
							// and adds the player to the hiding list.
							if ("§cPlayer Hide §7| §cOFF".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
								p.sendMessage(ChatColor.GOLD + "You can't see other Players now!");
								for (Player h : Bukkit.getServer().getOnlinePlayers()) {
									p.hidePlayer(h);
								}
								// Replaces the held stack with a new single eye carrying the ON
								// label, so any larger stack becomes one item.
								stack = new ItemStack(Material.EYE_OF_ENDER, 1);
								im = stack.getItemMeta();
								im.setDisplayName("§cPlayer Hide §7| §cON");
								stack.setItemMeta(im);
								p.getInventory().setItemInHand(stack);
								hiding.add(p);
								return;
							} else if (p.getItemInHand().getType() == Material.EYE_OF_ENDER) {
								// The ON label means hiding is on, so this shows everyone again
								// and starts the cooldown.
								if ("§cPlayer Hide §7| §cON".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
									p.sendMessage(ChatColor.GOLD + "You can see other players again!");
									for (Player h : Bukkit.getServer().getOnlinePlayers()) {
										p.showPlayer(h);
									}
									stack = new ItemStack(Material.EYE_OF_ENDER, 1);
									im = stack.getItemMeta();
									im.setDisplayName("§cPlayer Hide §7| §cOFF");
									stack.setItemMeta(im);
									p.getInventory().setItemInHand(stack);
									cooldown.add(p);
									hiding.remove(p);
									CountDown countDown = new CountDown();
									countDown.setPlayer(p);
									countDown.setList(cooldown);
									// 20*5 = 100 ticks, which is five seconds at the normal 20
									// ticks per second.
									countDown.runTaskLater(plugin, 20*5);
									
									return;
								}
							}
									
						}

									
					}
					
				} else {
					if (p.getItemInHand().getType() == Material.EYE_OF_ENDER) {
						if ((event.getAction() == Action.RIGHT_CLICK_BLOCK) || ((event.getAction() == Action.RIGHT_CLICK_AIR))) {
							p.sendMessage(ChatColor.GOLD + "Please wait: " + ChatColor.GRAY + "5" + ChatColor.GOLD + " second(s).");
						}
					}
					
				}
				
			} else {
				
			}
		} else {
			
		}
		
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		// hidePlayer in onClick only covered players online at that moment, so each hider also
		// hides this newcomer.
		for (Player h : hiding) {
			h.hidePlayer(p);
		}
		
		// contains matches the material only, so any eye of ender in the inventory, whatever its
		// name, skips the gift.
		if ((p.hasPermission("playerhide.use") || p.isOp()) && !p.getInventory().contains(Material.EYE_OF_ENDER)) {
			stack = new ItemStack(Material.EYE_OF_ENDER, 1);
			im = stack.getItemMeta();
			im.setDisplayName("§cPlayer Hide §7| §cOFF");
			stack.setItemMeta(im);
			p.getInventory().addItem(stack);
			return;
		}
		
		
	}
	
	/**
	 * One-shot task that takes its player out of the enclosing listener's cooldown list when it
	 * runs.
	 */
	public class CountDown extends BukkitRunnable{
		Player player;

		public void run() {
			cooldown.remove(player);
		}
		
		public void setPlayer(Player player) {
	        this.player = player;
	    }
		
		public void setList(ArrayList<Player> list) {
	        // The inner class has no list of its own, so this assigns the enclosing listener's
	        // cooldown field; onClick passes in that same list.
	        cooldown = list;
	    }
		
		public ArrayList<Player> getList() {
	        return cooldown;
	    }
	}
}
