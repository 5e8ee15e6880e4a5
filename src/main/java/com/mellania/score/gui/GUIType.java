/*
 * Maps each supported GUI shape to a Bukkit InventoryType, gives its default size, and creates
 * Bukkit inventories of that type with the colour codes in the title translated.
 */
package com.mellania.score.gui;

import com.mellania.score.annotation.Positive;
import com.mellania.score.data.file.custom.ColorSelector;
import com.mellania.score.logic.Conditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public enum GUIType {
	
	ROWED(InventoryType.CHEST),
	HOPPER(InventoryType.HOPPER),
	DROPPER(InventoryType.DROPPER),
	CRAFTING_TABLE(InventoryType.WORKBENCH);

	private InventoryType type;
	
	GUIType(InventoryType type) {
		this.type = type;
	}
	
	@Positive
	public int getDefaultSize() {
		// Taken from Bukkit, e.g. 27 slots for CHEST and 5 for HOPPER.
		return type.getDefaultSize();
	}
	
	@Nonnull
	public Inventory getInventory(@Nullable InventoryHolder owner, @Nonnull String title) {
		return Bukkit.createInventory(owner, type, ColorSelector.translateColors(Conditions.assertNotNull(title)));
	}
	
	@Nonnull
	public InventoryType getType() {
		return type;
	}
}
