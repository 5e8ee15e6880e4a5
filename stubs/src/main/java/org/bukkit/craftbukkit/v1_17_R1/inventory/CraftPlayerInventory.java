// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.inventory;

public class CraftPlayerInventory extends CraftInventory implements org.bukkit.inventory.PlayerInventory {
	public CraftPlayerInventory(org.bukkit.entity.HumanEntity owner) {
		super(owner, null, 41, "Inventory");
	}
}
