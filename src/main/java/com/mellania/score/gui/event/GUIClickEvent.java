/*
 * Wraps a Bukkit InventoryClickEvent as a cancellable event that copies the clicker, the GUI they
 * have open, the clicked inventory, click type, slot and items at construction, so later reads see
 * that snapshot and not the live event. Handlers filter with isClickType and the left, right,
 * shift and keyboard checks, and read the items through getters that may return null.
 */
package com.mellania.score.gui.event;

import com.mellania.score.event.CancellableEvent;
import com.mellania.score.gui.AbstractGUI;
import com.mellania.score.gui.GUIConversation;
import com.mellania.score.logic.Conditions;

import java.util.Arrays;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public final class GUIClickEvent extends CancellableEvent {
	
	private final Player player;
	private final AbstractGUI gui;
	private final Inventory clickedInventory;
	private final ClickType clickType;
	private final int slot;
	private final ItemStack clickedItem;
	private final ItemStack cursorItem;
	private final ItemStack otherItem;
	
	/**
	 * Requires the clicker to be a Player. It fails with a ConditionException when the
	 * GUIConversation lookup yields no open GUI, or when the click has no clicked inventory, as
	 * Bukkit reports for clicks outside the window.
	 */
	public GUIClickEvent(InventoryClickEvent event) {
		Conditions.assertNotNull(event);
		Conditions.assertTrue(event.getWhoClicked() instanceof Player);
		this.player = (Player) event.getWhoClicked();
		// The GUI comes from the player's conversation state, not from the Bukkit event, so a GUI
		// must be registered as open before its clicks are wrapped.
		this.gui = GUIConversation.get(player).getOpenGUI();
		this.clickedInventory = event.getClickedInventory();
		Conditions.assertNotNull(gui);
		Conditions.assertNotNull(clickedInventory);
		this.clickType = event.getClick();
		this.slot = event.getSlot();
		this.clickedItem = event.getCurrentItem();
		this.cursorItem = event.getCursor();
		// With a number key pressed and a null cursor, this is the item at that hotbar index in
		// the player's inventory; otherwise it is the cursor item.
		this.otherItem = ((event.getHotbarButton() != -1) && (event.getCursor() == null)
			? player.getInventory().getItem(event.getHotbarButton())
			: event.getCursor());
	}

	@Nonnull
	public Player getPlayer() {
		return player;
	}

	@Nonnull
	public AbstractGUI getGUI() {
		return gui;
	}
	
	@Nonnull
	public Inventory getClickedInventory() {
		return clickedInventory;
	}
	
	/**
	 * A null or empty argument accepts every click type; otherwise only the listed types match,
	 * e.g. isClickType(ClickType.LEFT) on a RIGHT click returns false, while isClickType() returns
	 * true.
	 */
	public boolean isClickType(@Nullable ClickType... reactTo) {
		if((reactTo != null && reactTo.length != 0) && !Arrays.asList(reactTo).contains(clickType)) {
			return false;
		}
		return true;
	}
	
	public boolean isLeftClick() {
		return clickType.isLeftClick();
	}
	
	public boolean isRightClick() {
		return clickType.isRightClick();
	}
	
	public boolean isShiftClick() {
		return clickType.isShiftClick();
	}
	
	/**
	 * Any type other than NUMBER_KEY counts as a mouse click here.
	 */
	public boolean isMouseClick() {
		return !isKeyboardClick();
	}
	
	public boolean isKeyboardClick() {
		if(clickType == ClickType.NUMBER_KEY) {
			return true;
		}
		return false;
	}
	
	public int getSlot() {
		return slot;
	}
	
	@CheckForNull
	public ItemStack getClickedItem() {
		return clickedItem;
	}
	
	@CheckForNull
	public ItemStack getOtherItem() {
		return otherItem;
	}
	
	@CheckForNull
	public ItemStack getCursorItem() {
		return cursorItem;
	}
	
}
