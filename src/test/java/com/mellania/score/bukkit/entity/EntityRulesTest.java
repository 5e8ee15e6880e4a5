/*
 * Checks that EntityReplica settings act through server events dispatched by hand. These cover
 * damage multipliers, gravity's pull each tick and its scaling of fall damage, and timed
 * immobility. They also cover bans on picking up and dropping items with rate-limited reminders,
 * and extra drops and experience on death.
 */
package com.mellania.score.bukkit.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDamageEvent.DamageModifier;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** EntityReplica settings applied through the server's events. */
class EntityRulesTest extends ServerTest {

	/**
	 * Returns the same event after every listener has seen it, so its changed fields can be read.
	 */
	private static <T extends Event> T fire(T e) {
		server.getPluginManager().callEvent(e);
		return e;
	}

	private static double damage(org.bukkit.entity.Entity e, DamageCause cause, double amount) {
		return fire(new EntityDamageEvent(e, cause, amount)).getDamage();
	}

	private static boolean moveCancelled(CraftPlayer p) {
		Location l = p.getLocation();
		return fire(new PlayerMoveEvent(p, l, l.clone().add(1, 0, 0))).isCancelled();
	}

	private static CraftLivingEntity zombie() {
		return (CraftLivingEntity) server.getWorld("world").spawnEntity(new Location(null, 5, 64, 5), EntityType.ZOMBIE);
	}

	@Test
	void replicaSettingsRuleTheEvents() {
		CraftLivingEntity zombie = zombie();
		// Without replica settings the final damage is the base 4 plus armor -2, that is 2.
		EntityDamageEvent armored = fire(new EntityDamageEvent(zombie, DamageCause.ENTITY_ATTACK, Map.of(DamageModifier.BASE,
				4.0, DamageModifier.ARMOR, -2.0), Map.<DamageModifier, Function<Double, Double>>of(DamageModifier.ARMOR, d -> -d / 2)));
		assertEquals(2.0, armored.getFinalDamage());
		EntityReplica.wrap(zombie).setDamageTaken(0.5f);
		// A damage multiplier of 0.5 turns 4 into 2.
		assertEquals(2.0, damage(zombie, DamageCause.ENTITY_ATTACK, 4));

		CraftPlayer p = join("Ann");
		EntityReplica r = EntityReplica.wrap(p);
		r.setGravity(1.5f);
		server.tick();
		// One tick at gravity 1.5 leaves a downward speed of 0.06, and a fall of 6 is scaled by
		// the gravity to 9. The other cases, 0.5 to 0.02 and 2 to 0.08, also give 0.04 per unit.
		assertEquals(-0.06, p.getVelocity().getY(), 1e-6);
		assertEquals(9.0, damage(p, DamageCause.FALL, 6));

		r.setImmoveable(20, true);
		Location l = p.getLocation();
		// With look allowed, the move target keeps the new yaw 90 and pitch 10 but is pinned to
		// the old position, and the event is not cancelled.
		PlayerMoveEvent look = fire(new PlayerMoveEvent(p, l, new Location(null, 9, 9, 9, 90, 10)));
		assertEquals(new Location(l.getWorld(), l.getX(), l.getY(), l.getZ(), 90, 10), look.getTo());
		assertFalse(look.isCancelled());
		server.tick(20);
		// After the 20 ticks the player may move again.
		assertFalse(moveCancelled(p));

		r.setCanPickupItems(false);
		r.setCanDropItems(false);
		assertTrue(fire(new EntityPickupItemEvent(p, new ItemStack(Material.STONE))).isCancelled());
		assertTrue(fire(new PlayerDropItemEvent(p, new ItemStack(Material.STONE))).isCancelled());
		assertEquals(List.of("§cYou are not allowed to pick up items!", "§cYou are not allowed to drop items!"),
				p.getMessages());

		EntityReplica z = EntityReplica.wrap(zombie);
		z.addDrop(new ItemStack(Material.DIAMOND));
		z.setDeathXp(7);
		List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Material.ROTTEN_FLESH)));
		EntityDeathEvent death = fire(new EntityDeathEvent(zombie, drops, 5));
		// Extra drops are appended after the natural ones, and the death experience replaces the
		// event's 5 with 7.
		assertEquals(List.of(new ItemStack(Material.ROTTEN_FLESH), new ItemStack(Material.DIAMOND)), drops);
		assertEquals(7, death.getDroppedExp());
	}

	@Test
	void gravityPullsOnlyFallingEntities() {
		CraftPlayer p = join("Bob");
		EntityReplica r = EntityReplica.wrap(p);
		r.setGravity(0.5f);
		// Flying, spectator mode, swimming, standing on the ground, water and a ladder at 0,64,0
		// each spare the player, so after these ticks the vertical speed is still 0.
		p.setFlying(true);
		server.tick();
		p.setFlying(false);
		p.setGameMode(GameMode.SPECTATOR);
		server.tick();
		p.setGameMode(GameMode.SURVIVAL);
		p.setSwimming(true);
		server.tick();
		p.setSwimming(false);
		p.setOnGround(true);
		server.tick();
		p.setOnGround(false);
		p.setInWater(true);
		server.tick();
		p.setInWater(false);
		server.getWorld("world").getBlockAt(0, 64, 0).setType(Material.LADDER);
		server.tick();
		assertEquals(0, p.getVelocity().getY());
		server.getWorld("world").getBlockAt(0, 64, 0).setType(Material.AIR);
		server.tick();
		// Once nothing holds the player, gravity 0.5 pulls for one tick to a downward speed of
		// 0.02.
		assertEquals(-0.02, p.getVelocity().getY(), 1e-6);

		// Gravity 0 stops the pull: the speed stays at 0.02 and fall damage is no longer scaled.
		r.setGravity(0);
		server.tick();
		assertEquals(-0.02, p.getVelocity().getY(), 1e-6);
		assertEquals(6.0, damage(p, DamageCause.FALL, 6));

		CraftLivingEntity zombie = zombie();
		EntityReplica.wrap(zombie).setGravity(2);
		server.tick();
		assertEquals(-0.08, zombie.getVelocity().getY(), 1e-6);
		// A mob with gravity set is kept in GravityManager's affected set.
		assertTrue(GravityManager.AFFECTED_ENTITIES.contains(EntityReplica.wrap(zombie)));
	}

	@Test
	void fallDamageScaledByGravityThenMultiplier() {
		CraftPlayer p = join("Cid");
		EntityReplica r = EntityReplica.wrap(p);
		r.setGravity(2);
		r.setDamageTaken(0.25f);
		// Fall damage is scaled by gravity and then by the multiplier, 6 × 2 × 0.25 = 3; other
		// causes only by the multiplier, 6 × 0.25 = 1.5.
		assertEquals(3.0, damage(p, DamageCause.FALL, 6));
		assertEquals(1.5, damage(p, DamageCause.PROJECTILE, 6));
	}

	@Test
	void latestImmobilityTimerWins() {
		CraftPlayer p = join("Dan");
		EntityReplica r = EntityReplica.wrap(p);
		r.setImmoveable(5, false);
		server.tick(3);
		// The 10-tick timer set at tick 3 replaces the 5-tick one, so the player is held until
		// tick 13: still held at tick 8, free at 13.
		r.setImmoveable(10, false);
		server.tick(5);
		assertTrue(moveCancelled(p));
		server.tick(5);
		assertFalse(moveCancelled(p));

		r.setImmoveable(100, false);
		server.tick(3);
		// A shorter timer also replaces a longer one: the 5 ticks set at tick 3 end at tick 8,
		// long before the earlier 100.
		r.setImmoveable(5, false);
		server.tick(5);
		assertFalse(moveCancelled(p));

		CraftLivingEntity zombie = zombie();
		EntityReplica.wrap(zombie).setImmoveable(100, false);
		// Immobility is not applied to a zombie, so getCanMove stays true.
		assertTrue(EntityReplica.wrap(zombie).getCanMove());
	}

	@Test
	void pickupReminderAtMostEvery40Ticks() {
		CraftPlayer p = join("Eve");
		EntityReplica.wrap(p).setCanPickupItems(false);
		// Four refused pickups within 39 ticks bring one reminder. One more tick makes 40, and the
		// next refusal sends a second.
		for (int i = 0; i < 3; i++) fire(new EntityPickupItemEvent(p, new ItemStack(Material.STONE)));
		server.tick(39);
		fire(new EntityPickupItemEvent(p, new ItemStack(Material.STONE)));
		assertEquals(1, p.getMessages().size());
		server.tick();
		assertTrue(fire(new EntityPickupItemEvent(p, new ItemStack(Material.STONE))).isCancelled());
		assertEquals(2, p.getMessages().size());
	}

	@Test
	void deathWithDropBanClearsDropsAndNegativeXpGoesToKiller() {
		CraftPlayer killer = join("Fay");
		killer.setTotalExperience(100);
		CraftLivingEntity zombie = zombie();
		zombie.setKiller(killer);
		EntityReplica r = EntityReplica.wrap(zombie);
		r.setCanDropItems(false);
		r.addDrop(new ItemStack(Material.DIAMOND));
		r.setDeathXp(-20);
		List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Material.ROTTEN_FLESH)));
		EntityDeathEvent death = fire(new EntityDeathEvent(zombie, drops, 5));
		// A drop ban clears both natural and extra drops. Negative death experience drops no orbs
		// but gives the killer 20, from 100 to 120.
		assertTrue(drops.isEmpty());
		assertEquals(0, death.getDroppedExp());
		assertEquals(120, killer.getTotalExperience());
		// the settings die with the entity
		assertNotSame(r, EntityReplica.wrap(zombie));
		assertTrue(EntityReplica.wrap(zombie).canDropItems());
	}
}
