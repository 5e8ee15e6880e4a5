// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, org.bukkit.inventory.InventoryHolder {

	/** The entity's own inventory. */
	PlayerInventory getInventory();

	/** What the entity sees: an opened inventory on top of its own, or its crafting grid when none is open. */
	InventoryView getOpenInventory();

	/** Shows the inventory on top of the entity's own; returns the new view. */
	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	/** The item held on the cursor, or null. */
	ItemStack getItemOnCursor();

	void setItemOnCursor(ItemStack item);

	GameMode getGameMode();

	void setGameMode(GameMode mode);
}
