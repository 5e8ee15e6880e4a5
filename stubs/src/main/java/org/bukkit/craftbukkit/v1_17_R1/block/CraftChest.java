// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.block;

import org.bukkit.block.Chest;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;
import org.bukkit.inventory.Inventory;

/** A chest's state (single chests only: its block inventory is its inventory). */
public class CraftChest extends CraftContainer implements Chest {

	public CraftChest(CraftWorld world, int x, int y, int z, CraftBlockData data) {
		super(world, x, y, z, data);
	}

	protected CraftChest(CraftChest other) {
		super(other);
	}

	@Override
	public CraftChest copy() {
		return new CraftChest(this);
	}

	@Override
	public Inventory getBlockInventory() {
		return getInventory();
	}
}
