// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.DragonFireball;
import org.bukkit.entity.EntityType;

public class CraftDragonFireball extends CraftFireball implements DragonFireball {

	public CraftDragonFireball(UUID uniqueId, Location location) {
		super(EntityType.DRAGON_FIREBALL, uniqueId, location);
	}
}
