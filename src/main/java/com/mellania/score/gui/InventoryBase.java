package com.mellania.score.gui;

import com.mellania.score.annotation.Positive;
import com.mellania.score.data.file.custom.ColorSelector;
import com.mellania.score.logic.Conditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * A simple wrapper to bundle inventory information into a single object.
 */
public class InventoryBase {

	private final int size;
	private final GUIType type;

	private InventoryBase(GUIType type) {
		// Type-based inventories take their slot count from the type's default size.
		this.size = type.getDefaultSize();
		this.type = type;
	}

	private InventoryBase(int size) {
		this.size = size;
		this.type = GUIType.ROWED;
	}

	/**
	 * Gets the size of the inventory (9 times the row count for rowed inventories)
	 * 
	 * @return The inventory's size
	 */
	public @Positive int getSize() {
		return size;
	}

	/**
	 * Gets the inventory's type
	 * 
	 * @return The inventory's type
	 */
	public @Nonnull GUIType getType() {
		return type;
	}

	/**
	 * Gets the inventory associated with the AbstractGUI
	 * 
	 * @param inventoryHolder The inventory's owner
	 * @param title The inventory's title
	 * @return The inventory instance to use
	 */
	public @Nonnull Inventory getInventory(@Nullable InventoryHolder inventoryHolder,
			@Nonnull String title) {
		// Only rowed inventories get their title null-checked and color-translated here; other
		// types receive the title unchanged.
		return type == GUIType.ROWED
				? Bukkit.createInventory(inventoryHolder, getSize(),
						ColorSelector.translateColors(Conditions.assertNotNull(title)))
				: type.getInventory(inventoryHolder, title);
	}

	/**
	 * Creates a row based inventory base
	 * 
	 * @param rows The amount of rows the inventory has
	 * @return A new instance of the inventory base object
	 */
	public static InventoryBase ofRowBase(@Positive int rows) {
		Conditions.assertTrue(rows > 0);
		// Multiplying by 9 keeps the size a multiple of the row width, e.g. 3 rows give 27 slots.
		return new InventoryBase(rows * 9);
	}

	/**
	 * Creates a type based inventory base
	 * 
	 * @param type The inventory type to create
	 * @return A new instance of the inventory base object
	 */
	public static InventoryBase ofTypeBase(@Nonnull GUIType type) {
		return new InventoryBase(Conditions.assertNotNull(type));
	}
}
