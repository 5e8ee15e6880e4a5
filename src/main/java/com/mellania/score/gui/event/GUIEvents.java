package com.mellania.score.gui.event;

import com.mellania.score.gui.GUIConversation;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Turns a player's click in an inventory, while a GUI of theirs is shown, into a GUIClickEvent.
 */
public final class GUIEvents implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if (!(event.getWhoClicked() instanceof Player) || event.getClickedInventory() == null) return;
		GUIConversation con = GUIConversation.get((Player) event.getWhoClicked());
		if (con == null || con.getOpenGUI() == null) return;
		GUIClickEvent e = new GUIClickEvent(event);
		Bukkit.getPluginManager().callEvent(e);
		event.setCancelled(e.isCancelled());
	}
}
