/*
 * Follows a custom arrow Projectile from spawn to hit, and a clone of it from spawn to despawn.
 * The first arrow is fired and leaves a FLAME trail after one tick. It then receives hit and
 * damage events called by hand. EXACT damage replaces the event's 3 with 7, the collision listener
 * sees the hit once, and after the next tick the entity is dead and gone from the launched list.
 * The clone is fired away from any target and must die after its 40 alive ticks, after which no
 * more trail particles appear.
 */
package com.mellania.score.bukkit.projectile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.bukkit.particle.ParticleEffect;
import com.mellania.score.bukkit.projectile.Projectile.DamageType;
import com.mellania.score.bukkit.projectile.Projectile.ProjectileType;
import com.mellania.score.bukkit.projectile.Projectile.RemoveHit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

/** Custom projectiles. */
class ProjectileTest extends ServerTest {

	@Test
	void exactDamageOnHitThenRemovalAndDespawn() {
		CraftWorld world = (CraftWorld) server.getWorld("world");
		Projectile arrow = new Projectile(ProjectileType.ARROW, null);
		arrow.setParticleEffect(new ParticleEffect(Particle.FLAME));
		arrow.setDamage(7);
		arrow.setDamageType(DamageType.EXACT);
		arrow.setRemoveState(RemoveHit.ENTITY);
		arrow.setAlive(40);
		arrow.setGlowing(true);
		// The clone is used below to check the 40-tick lifetime and that the trail stops.
		Projectile second = arrow.clone();
		List<ProjectileHitEvent> hits = new ArrayList<>();
		arrow.addCollisionEvent(hits::add);

		org.bukkit.entity.Projectile entity = arrow.spawnProjectile(new Location(world, 0, 70, 0), new Vector(0, 0, 2));
		assertTrue(((CraftEntity) entity).isGlowing());
		// This is the particle count before the first tick, and one tick of trail must add to it.
		int trail = world.getParticles().size();
		server.tick();
		assertTrue(world.getParticles().size() > trail);

		Entity target = world.spawnEntity(new Location(world, 0, 70, 3), EntityType.ZOMBIE);
		// Calling the events directly lets the test choose the hit entity and an incoming damage
		// of 3.
		ProjectileHitEvent hit = new ProjectileHitEvent(entity, target, null);
		server.getPluginManager().callEvent(hit);
		EntityDamageByEntityEvent damage = new EntityDamageByEntityEvent(entity, target, DamageCause.PROJECTILE, 3);
		server.getPluginManager().callEvent(damage);
		assertEquals(7, damage.getDamage());
		assertEquals(List.of(hit), hits);
		server.tick();
		// One tick after the hit, the entity is dead and no longer tracked as launched.
		assertTrue(((CraftEntity) entity).isDead());
		assertFalse(Projectile.getLaunchedProjectiles().contains(arrow));

		org.bukkit.entity.Projectile missed = second.spawnProjectile(new Location(world, 10, 70, 0), new Vector(1, 0, 0));
		// 40 ticks matches setAlive(40), so the missed clone has despawned, and five more ticks
		// add no trail particles.
		server.tick(40);
		assertTrue(((CraftEntity) missed).isDead());
		assertFalse(Projectile.getLaunchedProjectiles().contains(second));
		trail = world.getParticles().size();
		server.tick(5);
		assertEquals(trail, world.getParticles().size());
	}
}
