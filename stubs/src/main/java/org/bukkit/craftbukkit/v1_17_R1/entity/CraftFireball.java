// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;

/** A fireball (the base of wither skulls and dragon fireballs): how strong its explosion is and whether it sets fire. */
public class CraftFireball extends CraftProjectile implements Fireball {

	private float yield = 1;
	private boolean incendiary;

	public CraftFireball(EntityType type, UUID uniqueId, Location location) {
		super(type, uniqueId, location);
	}

	@Override
	public void setYield(float yield) {
		this.yield = yield;
	}

	@Override
	public void setIsIncendiary(boolean incendiary) {
		this.incendiary = incendiary;
	}
}
