// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ThrowableProjectile;
import org.bukkit.inventory.ItemStack;

/** The base of thrown projectiles (snowballs, eggs, ender pearls), which show as an item. */
public abstract class CraftThrowableProjectile extends CraftProjectile implements ThrowableProjectile {

	private ItemStack item;

	protected CraftThrowableProjectile(EntityType type, UUID uniqueId, Location location) {
		super(type, uniqueId, location);
	}

	@Override
	public void setItem(ItemStack item) {
		this.item = item == null ? null : item.clone();
	}
}
