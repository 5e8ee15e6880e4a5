// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Trident;

public class CraftTrident extends CraftAbstractArrow implements Trident {

	public CraftTrident(UUID uniqueId, Location location) {
		super(EntityType.TRIDENT, uniqueId, location);
	}
}
