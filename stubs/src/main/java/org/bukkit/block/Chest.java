// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public interface Chest extends Container {

	/** This chest block's own inventory (one half of a double chest). */
	Inventory getBlockInventory();
}
