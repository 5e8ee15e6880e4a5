/*
 * Tracks, per player, a stack of opened GUIs in a static map so that back navigation can return to
 * earlier menus. push creates or grows a conversation, and it also swaps the player's refresh task
 * for the pushed GUI's RefreshMethod. Each conversation starts a GUITester that checks every 2
 * ticks whether the player's top inventory is no longer a GUI. If so, it ends the conversation
 * through exit, which fires a cancellable GUICloseEvent before tearing everything down.
 */
package com.mellania.score.gui;

import com.mellania.score.SCore;
import com.mellania.score.annotation.Positive;
import com.mellania.score.conversation.AbstractConversation;
import com.mellania.score.event.CancellableEvent;
import com.mellania.score.gui.event.GUIChangeEvent;
import com.mellania.score.gui.event.GUICloseEvent;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.collections.FinalList;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public final class GUIConversation {

	/**
	 * Keyed by the Player object; an entry is removed only by exit.
	 */
	private static final Map<Player, GUIConversation> ACTIVE_CONVERSATIONS = new HashMap<>();
	
	private final Deque<AbstractGUI> deque = new ArrayDeque<>();
	private final Player player;
	private final GUITester guiTester;
	private RefreshMethod refresh;
	
	private GUIConversation(Player player) {
		this.player = Conditions.assertNotNull(player);
		ACTIVE_CONVERSATIONS.put(player, this);
		guiTester = new GUITester(player, this);
		// First run after 2 ticks, then every 2 ticks.
		guiTester.runTaskTimer(SCore.getInstance(), 2, 2);
	}
	
	@Nonnull
	public static Map<Player, GUIConversation> hasOpen(@Nonnull AbstractGUI gui) {
		// Matches by type id, so every player whose top GUI is of the same concrete class is
		// returned, not only viewers of this instance.
		UUID typeId = Conditions.assertNotNull(gui).getTypeID();
		Map<Player, GUIConversation> map = new HashMap<>();
		for (Map.Entry<Player, GUIConversation> e : ACTIVE_CONVERSATIONS.entrySet())
			if (e.getValue().getOpenGUI().getTypeID().equals(typeId)) 
				map.put(e.getKey(), e.getValue());
		return map;
	}
	
	@CheckForNull
	public static GUIConversation get(@Nonnull Player player) {
		Conditions.assertNotNull(player);
		return ACTIVE_CONVERSATIONS.get(player);
	}
	
	public boolean isEmpty() {
		return deque.isEmpty();
	}
	
	@Nullable
	public AbstractGUI getOpenGUI() {
		return deque.peekLast();
	}
	
	@Nonnull
	public RefreshMethod getRefreshMethod() {
		return refresh;
	}
	
	public void setRefreshMethod(@Nonnull RefreshMethod refresh) {
		// The previous task is killed before the new one is created, so the conversation holds one
		// refresh task at a time.
		if (this.refresh != null) this.refresh.killTask(player);
		this.refresh = Conditions.assertNotNull(refresh);
		this.refresh.createTask(player);
	}
	
	@Nonnull
	static GUIConversation push(@Nonnull Player player, @Nonnull AbstractGUI gui) {
		GUIConversation con = get(player);
		if (con == null) con = new GUIConversation(player);
		else Bukkit.getPluginManager().callEvent(new GUIChangeEvent(player, gui));
		con.setRefreshMethod(gui.getRefreshMethod());
		con.deque.add(Conditions.assertNotNull(gui));
		return con;
	}
	
	public void exit() {
		AbstractGUI open = getOpenGUI();
		CancellableEvent event;
		Bukkit.getPluginManager().callEvent((event = new GUICloseEvent(player, open)));
		// A cancelled close leaves the conversation, its tasks and the window untouched.
		if (event.isCancelled()) return;
		open.onClose(player);
		guiTester.cancel();
		refresh.killTask(player);
		player.closeInventory();
		// Dropping the map entry ends the conversation; the next push creates a new one.
		ACTIVE_CONVERSATIONS.remove(player);
	}
	
	public void back(@Positive int x) {
		Conditions.assertTrue(x > 0);
		// With no more than x GUIs stacked there is nothing to return to, so the conversation is
		// closed.
		if (deque.size() <= x) {
			exit();
		} else {
			AbstractGUI gui = null;
			// Removes x + 1 entries because reopening the target pushes it again; e.g. with [A, B,
			// C] and back(1), C and B are removed and B.open pushes B, leaving [A, B].
			while (x-- >= 0)
				gui = deque.removeLast();
			gui.open(player);
			setRefreshMethod(gui.getRefreshMethod());
		}
	}
	
	private static final FinalList<InventoryType> NON_GUI_INVENTORY_TYPES = FinalList.of(Arrays
			.asList(InventoryType.PLAYER, InventoryType.CREATIVE, InventoryType.CRAFTING, InventoryType.MERCHANT));
	
	private static class GUITester extends BukkitRunnable {

		private final Player player;
		private final GUIConversation con;

		private GUITester(Player player, GUIConversation con) {
			this.player = player;
			this.con = con;
		}

		@Override
		public void run() {
			Inventory inv = player.getOpenInventory().getTopInventory();
			// These types mean no GUI is on top, such as the crafting view Bukkit reports when no
			// other inventory is open; a running AbstractConversation keeps the GUI conversation
			// alive while the window is away.
			if (NON_GUI_INVENTORY_TYPES.contains(inv.getType()) && AbstractConversation.get(player) == null)
				con.exit();
		}

	}

}
