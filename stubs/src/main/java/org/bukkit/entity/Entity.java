// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {

	/** The entity's number, unique while the server runs. */
	int getEntityId();

	UUID getUniqueId();

	World getWorld();

	/** A copy of the entity's location. */
	Location getLocation();

	/** Moves the entity; a location of another world moves it into that world. */
	boolean teleport(Location location);

	/** A copy of the entity's velocity. */
	Vector getVelocity();

	void setVelocity(Vector velocity);

	boolean hasGravity();

	void setGravity(boolean gravity);

	boolean isOnGround();

	boolean isInWater();

	void setGlowing(boolean glowing);

	void setInvulnerable(boolean invulnerable);

	void setSilent(boolean silent);

	void setPersistent(boolean persistent);

	void setCustomName(String name);

	void setCustomNameVisible(boolean visible);

	/** Takes the entity out of its world. */
	void remove();

	/** False once the entity is removed or, for a player, once it has left; a new object stands for it then. */
	boolean isValid();
}
