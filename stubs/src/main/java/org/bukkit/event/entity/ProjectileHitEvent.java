// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;

/** A projectile hits an entity or a block (the other one is null). */
public class ProjectileHitEvent extends org.bukkit.event.Event implements org.bukkit.event.Cancellable {

	private final Projectile entity;
	private final Entity hitEntity;
	private final Block hitBlock;
	private boolean cancelled;

	public ProjectileHitEvent(Projectile entity, Entity hitEntity, Block hitBlock) {
		this.entity = entity;
		this.hitEntity = hitEntity;
		this.hitBlock = hitBlock;
	}

	public Projectile getEntity() {
		return entity;
	}

	public Entity getHitEntity() {
		return hitEntity;
	}

	public Block getHitBlock() {
		return hitBlock;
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
