package com.mellania.score.bukkit.projectile;

import com.mellania.score.util.ScheduleUtils;

import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

/**
 * Internal listeners for {@link Projectile} objects.
 * 
 */
public final class ProjectileListeners implements Listener {

	/**
	 * HIGHEST priority runs after lower-priority handlers, so EXACT damage overrides damage they
	 * set.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void collision(EntityDamageByEntityEvent event) {
		// Only arrows and tridents, which are AbstractArrow, get exact damage. Other projectile
		// types keep vanilla damage.
		AbstractArrow p = event.getDamager() instanceof AbstractArrow ? (AbstractArrow) event.getDamager() : null;
		Projectile projectile = p == null ? null : Projectile.get(p.getUniqueId());
		if (projectile == null || projectile.getDamageType() == Projectile.DamageType.VANILLA) {
			return;
		}
		event.setDamage(projectile.getDamage());
	}

	@EventHandler
	public void removeOnHit(ProjectileHitEvent event) {
		Projectile projectile = Projectile.get(event.getEntity().getUniqueId());
		if (projectile == null) {
			return;
		}
		// Every hit unregisters the projectile at the next tick, even when its entity stays
		// afterwards, so the damage event of this hit still finds it. Later hits by the same
		// entity are therefore not handled here.
		ScheduleUtils.runASAP(() -> projectile.remove(false));
		projectile.collision(event);
		switch (projectile.getRemoveState()) {
		case NEVER:
			return;
		case BLOCK:
			if (event.getHitBlock() == null) {
				return;
			}
			break;
		case ENTITY:
			if (event.getHitEntity() == null) {
				return;
			}
			break;
		case PLAYER:
			if (!(event.getHitEntity() instanceof Player)) {
				return;
			}
			break;
		// ALWAYS falls through to removal for any hit.
		default:
			break;
		}
		ScheduleUtils.runASAP(() -> projectile.remove(true));
	}
}
