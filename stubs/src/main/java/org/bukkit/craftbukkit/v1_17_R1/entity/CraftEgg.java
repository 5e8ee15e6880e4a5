// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;

public class CraftEgg extends CraftThrowableProjectile implements Egg {

	public CraftEgg(UUID uniqueId, Location location) {
		super(EntityType.EGG, uniqueId, location);
	}
}
