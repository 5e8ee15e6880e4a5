// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.PlayerInventory;

/** A player's 41 slots: hotbar 0-8, main 9-35, armour 36-39 (boots to helmet), off hand 40; and the held slot. */
public class CraftPlayerInventory extends CraftInventory implements PlayerInventory {
	private final HumanEntity owner;
	private int heldSlot;

	public CraftPlayerInventory(HumanEntity owner) {
		super(owner, InventoryType.PLAYER, 41, "Inventory");
		this.owner = owner;
	}

	/** addItem fills the hotbar and main slots only. */
	@Override
	protected int storageSize() {
		return 36;
	}

	@Override
	public int getHeldItemSlot() {
		return heldSlot;
	}

	@Override
	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8)
			throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
		heldSlot = slot;
	}
}
