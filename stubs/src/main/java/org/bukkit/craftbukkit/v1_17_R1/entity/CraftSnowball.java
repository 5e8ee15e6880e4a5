// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.EntityType;

public class CraftSnowball extends CraftThrowableProjectile implements Snowball {

	public CraftSnowball(UUID uniqueId, Location location) {
		super(EntityType.SNOWBALL, uniqueId, location);
	}
}
