// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** An entity is spawned into a world; cancelled, it is taken out again. */
public class EntitySpawnEvent extends org.bukkit.event.Event implements org.bukkit.event.Cancellable {

	private final Entity entity;
	private boolean cancelled;

	public EntitySpawnEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
