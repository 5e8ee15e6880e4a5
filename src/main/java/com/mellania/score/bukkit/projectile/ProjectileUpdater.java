/*
 * On each run, spawns every launched projectile's particle trail at its current location, using
 * the registry that Projectile fills when spawning.
 */
package com.mellania.score.bukkit.projectile;

import com.mellania.score.bukkit.particle.ParticleEffect;

import org.bukkit.scheduler.BukkitRunnable;

/**
 * Updates the status for all currently launched projectiles
 * 
 *
 */
public final class ProjectileUpdater extends BukkitRunnable {
	public void run() {
		for (Projectile proj : Projectile.getLaunchedProjectiles()) {
			
			ParticleEffect particle = proj.getParticleEffect();
			// Projectiles without a trail are skipped.
			if(particle != null)
			particle.spawn(proj.getLocation());
		}
	}
}
