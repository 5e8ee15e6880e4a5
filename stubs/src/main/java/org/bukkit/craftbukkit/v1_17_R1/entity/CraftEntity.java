// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.util.Vector;

/**
 * An entity: where it is, how it moves and its flags. The getters of flags that only the server reads (glowing,
 * silent...) and the setters of what the server decides (on ground, in water) are public here for tests.
 */
public abstract class CraftEntity implements Entity {

	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private final int entityId = NEXT_ID.getAndIncrement();
	private final EntityType type;
	private final UUID uniqueId;
	private Location location;
	private Vector velocity = new Vector();
	private boolean gravity = true, onGround, inWater, glowing, invulnerable, silent, persistent = true;
	private String customName;
	private boolean customNameVisible;
	private boolean dead;

	protected CraftEntity(EntityType type, UUID uniqueId, Location location) {
		this.type = type;
		this.uniqueId = uniqueId;
		this.location = location.clone();
	}

	@Override
	public int getEntityId() {
		return entityId;
	}

	@Override
	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	/** A location without a world keeps the entity in its world. */
	@Override
	public boolean teleport(Location to) {
		if (dead)
			return false;
		World from = getWorld();
		location = to.clone();
		if (location.getWorld() == null)
			location.setWorld(from);
		if (location.getWorld() != from)
			changedWorld(from);
		return true;
	}

	/** Moves the entity from the list of the world it left to that of the world it is in now. */
	protected void changedWorld(World from) {
		if (from != null)
			((CraftWorld) from).removeEntity(this);
		((CraftWorld) getWorld()).addEntity(this);
	}

	@Override
	public Vector getVelocity() {
		return velocity.clone();
	}

	@Override
	public void setVelocity(Vector velocity) {
		this.velocity = velocity.clone();
	}

	@Override
	public boolean hasGravity() {
		return gravity;
	}

	@Override
	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	@Override
	public boolean isOnGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	@Override
	public boolean isInWater() {
		return inWater;
	}

	public void setInWater(boolean inWater) {
		this.inWater = inWater;
	}

	public boolean isGlowing() {
		return glowing;
	}

	@Override
	public void setGlowing(boolean glowing) {
		this.glowing = glowing;
	}

	@Override
	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	@Override
	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	@Override
	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}

	@Override
	public void setCustomName(String name) {
		this.customName = name;
	}

	@Override
	public void setCustomNameVisible(boolean visible) {
		this.customNameVisible = visible;
	}

	@Override
	public void remove() {
		dead = true;
		if (getWorld() instanceof CraftWorld)
			((CraftWorld) getWorld()).removeEntity(this);
	}

	/** True once removed. */
	public boolean isDead() {
		return dead;
	}

	@Override
	public boolean isValid() {
		return !dead;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[id=" + entityId + ", " + type + " at " + location + "]";
	}
}
