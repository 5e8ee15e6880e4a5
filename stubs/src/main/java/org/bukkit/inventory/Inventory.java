// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

/** Numbered slots of items; an empty slot holds null. Iteration goes over every slot in order. */
public interface Inventory extends Iterable<ItemStack> {
	int getSize();

	InventoryType getType();

	/** The item in the slot (the inventory's own stack, so changes to it show), or null when empty. */
	ItemStack getItem(int slot);

	/** Puts a copy of the item in the slot; null or AIR empties it. */
	void setItem(int slot, ItemStack item);

	/** Every slot's item (null when empty). */
	ItemStack[] getContents();

	/** Puts copies of the items in the first slots and empties the rest. */
	void setContents(ItemStack[] items);

	/** The first empty slot, or -1 when there is none. */
	int firstEmpty();

	/** Fills stacks of similar items up to 64, then empty slots; what does not fit is returned by argument index. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
