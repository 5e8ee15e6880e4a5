// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A click in an inventory view. Raw slots below the top inventory's size are the top's; the rest are the bottom's,
 * which for a player's inventory shows slots 9 to 35 first and the hotbar (0 to 8) last. A negative raw slot is a
 * click outside the inventories.
 */
public class InventoryClickEvent extends org.bukkit.event.Event implements org.bukkit.event.Cancellable {

	private final InventoryView view;
	private final int rawSlot;
	private final ClickType click;
	private final int hotbarKey;
	private boolean cancelled;

	/** hotbarKey is the number key pressed (0 to 8) for NUMBER_KEY clicks, -1 otherwise. */
	public InventoryClickEvent(InventoryView view, int rawSlot, ClickType click, int hotbarKey) {
		this.view = view;
		this.rawSlot = rawSlot;
		this.click = click;
		this.hotbarKey = hotbarKey;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	/** The top inventory of the view. */
	public Inventory getInventory() {
		return view.getTopInventory();
	}

	/** The inventory the raw slot is in, or null for a click outside. */
	public Inventory getClickedInventory() {
		if (rawSlot < 0)
			return null;
		return rawSlot < view.getTopInventory().getSize() ? view.getTopInventory() : view.getBottomInventory();
	}

	/** The slot number within the clicked inventory. */
	public int getSlot() {
		int top = view.getTopInventory().getSize();
		if (rawSlot < top)
			return rawSlot;
		int slot = rawSlot - top;
		if (view.getBottomInventory() instanceof PlayerInventory && slot < 36)
			return slot < 27 ? slot + 9 : slot - 27;
		return slot;
	}

	public ClickType getClick() {
		return click;
	}

	public int getHotbarButton() {
		return hotbarKey;
	}

	/** The item in the clicked slot, or null. */
	public ItemStack getCurrentItem() {
		Inventory clicked = getClickedInventory();
		return clicked == null ? null : clicked.getItem(getSlot());
	}

	/** The clicker's cursor item, or null. */
	public ItemStack getCursor() {
		return getWhoClicked().getItemOnCursor();
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
