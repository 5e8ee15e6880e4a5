// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.inventory;

/** A player's own slots: hotbar 0-8, main 9-35, armour 36-39 (boots to helmet) and the off hand at 40. */
public interface PlayerInventory extends Inventory {
	/** The selected hotbar slot, 0-8. */
	int getHeldItemSlot();

	void setHeldItemSlot(int slot);
}
