// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;
import org.bukkit.projectiles.ProjectileSource;

/** The base of projectiles: who shot it and whether it bounces. */
public abstract class CraftProjectile extends CraftEntity implements Projectile {

	private ProjectileSource shooter;
	private boolean bounce;

	protected CraftProjectile(EntityType type, UUID uniqueId, Location location) {
		super(type, uniqueId, location);
	}

	@Override
	public void setShooter(ProjectileSource shooter) {
		this.shooter = shooter;
	}

	@Override
	public void setBounce(boolean bounce) {
		this.bounce = bounce;
	}
}
