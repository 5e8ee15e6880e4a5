// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

/** A block holding items. Its inventory is the block's own (not a snapshot); the lock is written by update(). */
public interface Container extends BlockState {

	Inventory getInventory();

	/** The lock key, "" when unlocked. */
	String getLock();

	void setLock(String key);
}
