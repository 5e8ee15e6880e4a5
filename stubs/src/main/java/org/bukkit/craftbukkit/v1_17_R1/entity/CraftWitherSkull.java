// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.WitherSkull;

public class CraftWitherSkull extends CraftFireball implements WitherSkull {

	private boolean charged;

	public CraftWitherSkull(UUID uniqueId, Location location) {
		super(EntityType.WITHER_SKULL, uniqueId, location);
	}

	@Override
	public void setCharged(boolean charged) {
		this.charged = charged;
	}
}
