// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.inventory;

/** Kinds of inventory, each with its default number of slots. */
public enum InventoryType {
	CHEST(27), DISPENSER(9), DROPPER(9), HOPPER(5), WORKBENCH(10), CRAFTING(5), CREATIVE(9), MERCHANT(3), PLAYER(41);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
