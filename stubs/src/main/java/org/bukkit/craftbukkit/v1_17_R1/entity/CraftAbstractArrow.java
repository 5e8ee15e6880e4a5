// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.EntityType;

/** The base of arrows and tridents. */
public abstract class CraftAbstractArrow extends CraftProjectile implements AbstractArrow {

	private PickupStatus pickupStatus = PickupStatus.ALLOWED;
	private double damage = 2;
	private int knockbackStrength, pierceLevel;
	private boolean critical;

	protected CraftAbstractArrow(EntityType type, UUID uniqueId, Location location) {
		super(type, uniqueId, location);
	}

	@Override
	public void setPickupStatus(PickupStatus status) {
		this.pickupStatus = status;
	}

	@Override
	public void setDamage(double damage) {
		this.damage = damage;
	}

	@Override
	public void setKnockbackStrength(int strength) {
		this.knockbackStrength = strength;
	}

	@Override
	public void setPierceLevel(int level) {
		this.pierceLevel = level;
	}

	@Override
	public void setCritical(boolean critical) {
		this.critical = critical;
	}
}
