// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.inventory;

public class CraftInventory implements org.bukkit.inventory.Inventory {
	public CraftInventory(org.bukkit.inventory.InventoryHolder holder, org.bukkit.event.inventory.InventoryType type, int size, String title) {
	}

	public java.util.Iterator<org.bukkit.inventory.ItemStack> iterator() {
		return java.util.Collections.emptyIterator();
	}
}
