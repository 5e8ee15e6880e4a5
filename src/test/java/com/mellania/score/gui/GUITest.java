/*
 * Drives two menu subclasses with joined test players, simulated clicks and server ticks. Menu
 * redraws a page-numbered icon beside back and next-page controls, and records who closed it.
 * Settings binds click actions and a drag-and-drop slot to Paths in a YAML file, and counts its
 * refreshes. GUIConversation.get shows which GUI a player has open, and it returns null once that
 * session has ended.
 */
package com.mellania.score.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.conversation.AbstractConversation;
import com.mellania.score.files.Path;
import com.mellania.score.gui.Icon.MoveType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** GUI menus, as a dependent plugin writes them. */
class GUITest extends ServerTest {

	static final class Menu extends AbstractGUI {
		final List<Player> closed = new ArrayList<>();

		Menu() {
			super("Menu", InventoryBase.ofRowBase(1), RefreshMethod.ofTickBase(RefreshMethod.RefreshPolicy.SINGLE, 10));
		}

		/**
		 * Reads the current page, so after a next-page click slot 0 shows "Page 1".
		 */
		@Override
		protected void refresh(Player p) {
			set(0, (Icon) Icon.of(Material.DIAMOND).setName("Page " + getPage()));
			set(7, Icon.Immutable.BACK);
			set(8, Icon.Immutable.NEXT_PAGE);
		}

		@Override
		protected void onClose(Player p) {
			closed.add(p);
		}
	}

	static final class Settings extends AbstractGUI {
		final Path enabled, mode, material;
		int refreshes;

		/**
		 * The refresh method is passed in, so the same menu serves both the click-based and the
		 * tick-based tests.
		 */
		Settings(File file, RefreshMethod refresh) {
			super("Settings", InventoryBase.ofRowBase(2), refresh);
			enabled = new Path(file, "enabled");
			mode = new Path(file, "mode");
			material = new Path(file, "material");
		}

		/**
		 * These slots are the ones the tests click: 0 toggles enabled, 1 sets mode, 2 opens a
		 * Menu, 3 starts a conversation, 4 sends a message, 5 takes a dropped item's material, and
		 * 6 exits.
		 */
		@Override
		protected void init(Player p) {
			set(0, Icon.of(Material.LEVER).addClickAction(Icon.ClickAction.toggleBoolean(enabled, ClickType.LEFT)));
			set(1, Icon.of(Material.PAPER).addClickAction(Icon.ClickAction.setValue(mode, "fast")));
			set(2, Icon.of(Material.CHEST).addClickAction(Icon.ClickAction.openGUI(new Menu())));
			set(3, Icon.of(Material.BOOK).addClickAction(Icon.ClickAction.startConversation(
					AbstractConversation.factory().executable(p, s -> {}))));
			set(4, Icon.of(Material.BELL).addClickAction(Icon.ClickAction.sendMessage("&aHello")));
			set(5, Icon.of(Material.HOPPER).addDragAndDrop(material, Icon.DragDropConfiguration.Type.MATERIAL));
			set(6, Icon.of(Material.BARRIER).addClickAction(Icon.ClickAction.exitGUI()));
		}

		@Override
		protected void refresh(Player p) {
			refreshes++;
		}
	}

	private static Inventory top(Player p) {
		return p.getOpenInventory().getTopInventory();
	}

	/**
	 * Returns whether the click event was cancelled, then advances one tick before the caller
	 * asserts.
	 */
	private static boolean click(Player p, int slot) {
		boolean cancelled = server.click(p, slot, ClickType.LEFT).isCancelled();
		server.tick();
		return cancelled;
	}

	@Test
	void iconsCarryTagsPagesTurnAndMoveTypesDecide() {
		CraftPlayer alex = join("Alex");
		Menu menu = new Menu();
		menu.open(alex);
		server.tick();
		assertEquals("§8§lMenu", alex.getOpenInventory().getTitle());
		ItemStack next = top(alex).getItem(8);
		// Icons carry their tags in the built item, and this control icon has the move type NONE.
		assertEquals(Boolean.TRUE, Icon.IS_ICON.get(next));
		assertEquals("NONE", Icon.MOVE_TYPE.get(next));

		assertTrue(click(alex, 8));
		assertEquals(1, menu.getPage());
		assertEquals("Page 1", top(alex).getItem(0).getItemMeta().getDisplayName());

		// An icon item with MoveType ANY may be placed in slot 4 and the click goes through, while
		// a plain gold ingot is refused.
		alex.setItemOnCursor(((Icon) Icon.of(Material.GOLD_INGOT)).setMoveType(MoveType.ANY).build());
		assertFalse(click(alex, 4));
		alex.setItemOnCursor(new ItemStack(Material.GOLD_INGOT));
		assertTrue(click(alex, 4));
	}

	@Test
	void clickActionsRunAndClosingEndsTheGUI() throws Exception {
		File file = new File(folder, "settings.yml");
		CraftPlayer bob = join("Bob");
		Settings settings = new Settings(file, RefreshMethod.ofClickBase(RefreshMethod.RefreshPolicy.SINGLE));
		settings.open(bob);
		server.tick();
		int refreshes = settings.refreshes;

		server.click(bob, 0, ClickType.LEFT); // click 1 comes in the same tick as this refresh
		assertEquals(true, settings.enabled.get());
		assertTrue(settings.refreshes > refreshes);
		click(bob, 1);
		assertEquals("fast", settings.mode.get());
		click(bob, 4);
		assertTrue(bob.getMessages().contains("§aHello"));
		bob.setItemOnCursor(new ItemStack(Material.EMERALD));
		click(bob, 5);
		assertEquals("EMERALD", settings.material.get());
		bob.setItemOnCursor(null);
		// The top inventory has 2 rows, 18 slots, so raw slot 18 is the first slot of the player's
		// main inventory, index 9; the click there is not cancelled.
		bob.getInventory().setItem(9, new ItemStack(Material.EMERALD));
		assertFalse(click(bob, 18));

		click(bob, 2);
		assertEquals("§8§lMenu", bob.getOpenInventory().getTitle());
		Menu menu = (Menu) GUIConversation.get(bob).getOpenGUI();
		click(bob, 7);
		assertSame(settings, GUIConversation.get(bob).getOpenGUI());
		assertEquals("§8§lSettings", bob.getOpenInventory().getTitle());
		refreshes = settings.refreshes;
		// Under the click-based policy, ten ticks with no clicks bring no refresh.
		server.tick(10);
		assertEquals(refreshes, settings.refreshes);

		click(bob, 6);
		// Exiting ends the GUI session and leaves the player in their own crafting view.
		assertNull(GUIConversation.get(bob));
		assertEquals(InventoryType.CRAFTING, top(bob).getType());

		settings.open(bob);
		server.tick();
		// Runs twice, waiting 4 and then 5 ticks after the click, so the return from the
		// conversation is checked after both an even and an odd number of ticks.
		for (int parity = 0; parity < 2; parity++) {
			click(bob, 3);
			server.tick(4 + parity);
			// The conversation hides the menu, yet GUIConversation still holds Settings, so ending
			// the conversation reopens it and its clicks are cancelled again.
			assertEquals(InventoryType.CRAFTING, top(bob).getType());
			assertSame(settings, GUIConversation.get(bob).getOpenGUI());
			server.dispatchCommand(bob, "score conversation end");
			server.tick(2);
			assertEquals("§8§lSettings", bob.getOpenInventory().getTitle());
			assertTrue(click(bob, 4));
		}

		menu.open(bob);
		server.tick();
		bob.closeInventory();
		// Closing the inventory by hand ends the session and calls onClose once for the player.
		server.tick(2);
		assertNull(GUIConversation.get(bob));
		assertEquals(List.of(bob), menu.closed);
	}

	@Test
	void tickRefreshRunsEveryPeriod() {
		CraftPlayer cleo = join("Cleo");
		Settings settings = new Settings(new File(folder, "ticks.yml"), RefreshMethod.ofTickBase(RefreshMethod.RefreshPolicy.SINGLE, 5));
		settings.open(cleo);
		server.tick();
		int refreshes = settings.refreshes;
		// Three more ticks bring nothing; the refresh comes on the fifth tick after opening.
		server.tick(3);
		assertEquals(refreshes, settings.refreshes);
		server.tick(1);
		assertEquals(refreshes + 1, settings.refreshes);
	}
}
