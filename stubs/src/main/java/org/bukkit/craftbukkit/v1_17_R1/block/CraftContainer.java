// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.block;

import org.bukkit.block.Container;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;
import org.bukkit.craftbukkit.v1_17_R1.inventory.CraftInventory;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

/** A container's state. Copies share the block's inventory (changes show at once); the lock needs update(). */
public class CraftContainer extends CraftBlockState implements Container {

	private final Inventory inventory;
	private String lock = "";

	public CraftContainer(CraftWorld world, int x, int y, int z, CraftBlockData data) {
		super(world, x, y, z, data);
		String name = data.getMaterial().name();
		int size = switch (name) {
		case "HOPPER", "BREWING_STAND" -> 5;
		case "DISPENSER", "DROPPER" -> 9;
		case "FURNACE", "BLAST_FURNACE", "SMOKER" -> 3;
		default -> 27;
		};
		this.inventory = new CraftInventory(null, inventoryType(name), size, title(name));
	}

	protected CraftContainer(CraftContainer other) {
		super(other);
		this.inventory = other.inventory;
		this.lock = other.lock;
	}

	/** The inventory type of that name, or CHEST. */
	private static InventoryType inventoryType(String name) {
		if (name.endsWith("SHULKER_BOX"))
			name = "SHULKER_BOX";
		else if (name.equals("TRAPPED_CHEST"))
			name = "CHEST";
		for (InventoryType t : InventoryType.values())
			if (t.name().equals(name))
				return t;
		return InventoryType.CHEST;
	}

	/** "TRAPPED_CHEST" gives "Trapped Chest". */
	private static String title(String name) {
		StringBuilder sb = new StringBuilder();
		for (String word : name.split("_"))
			sb.append(sb.length() == 0 ? "" : " ").append(word.charAt(0)).append(word.substring(1).toLowerCase());
		return sb.toString();
	}

	@Override
	public CraftContainer copy() {
		return new CraftContainer(this);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public String getLock() {
		return lock;
	}

	@Override
	public void setLock(String key) {
		this.lock = key == null ? "" : key;
	}
}
