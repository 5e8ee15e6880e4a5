// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.inventory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/**
 * An inventory of a fixed number of slots. setItem stores a copy; getItem hands out the stored stack, so changes
 * to it show in the inventory. A stack that became AIR or has no items left counts as empty (null).
 */
public class CraftInventory implements Inventory {
	private final InventoryHolder holder;
	private final InventoryType type;
	private final String title;
	private final ItemStack[] slots;

	public CraftInventory(InventoryHolder holder, InventoryType type, int size, String title) {
		this.holder = holder;
		this.type = type;
		this.title = title;
		this.slots = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int getSize() {
		return slots.length;
	}

	@Override
	public InventoryType getType() {
		return type;
	}

	@Override
	public ItemStack getItem(int slot) {
		ItemStack item = slots[slot];
		return item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item;
	}

	@Override
	public void setItem(int slot, ItemStack item) {
		slots[slot] = item == null || item.getType() == Material.AIR ? null : item.clone();
	}

	@Override
	public ItemStack[] getContents() {
		ItemStack[] contents = new ItemStack[slots.length];
		for (int i = 0; i < slots.length; i++)
			contents[i] = getItem(i);
		return contents;
	}

	@Override
	public void setContents(ItemStack[] items) {
		if (items.length > slots.length)
			throw new IllegalArgumentException("Invalid inventory size; expected " + slots.length + " or less");
		for (int i = 0; i < slots.length; i++)
			setItem(i, i < items.length ? items[i] : null);
	}

	@Override
	public int firstEmpty() {
		for (int i = 0; i < slots.length; i++)
			if (getItem(i) == null)
				return i;
		return -1;
	}

	/** The slots addItem may fill. */
	protected int storageSize() {
		return slots.length;
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			// Similar stacks first, then empty slots.
			for (int pass = 0; pass < 2; pass++)
				for (int s = 0; s < storageSize() && amount > 0; s++) {
					ItemStack in = getItem(s);
					if (pass == 1 && in == null) {
						setItem(s, items[i]);
						(in = slots[s]).setAmount(0);
					}
					if (in == null || !in.isSimilar(items[i]))
						continue;
					int add = Math.min(amount, 64 - in.getAmount());
					in.setAmount(in.getAmount() + add);
					amount -= add;
				}
			if (amount > 0) {
				ItemStack rest = items[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	@Override
	public Iterator<ItemStack> iterator() {
		return Arrays.asList(getContents()).iterator();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{" + type + ", " + title + ", " + Arrays.toString(getContents()) + "}";
	}
}
