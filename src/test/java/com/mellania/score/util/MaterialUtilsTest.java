/*
 * Tests the material groups of MaterialUtils against the running server's material list. It checks
 * sample members and makes a full sweep: each constant with a family's name suffix must be in that
 * family's group, and no other constant may be. It also checks that newer materials stay out and
 * how related groups differ. Null counts as air, but the asserting checks refuse it with
 * ConditionException.
 */
package com.mellania.score.util;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.logic.ConditionException;

import java.util.List;
import java.util.function.Predicate;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

/** MaterialUtils groups on the running 1.17.1 stand-in. */
class MaterialUtilsTest extends ServerTest {

	@Test
	void groupsOnTheRunningVersion() {
		// The TOOLS set holds no sword, yet isTool accepts one, so the set and the check answer
		// differently.
		assertTrue(MaterialUtils.TOOLS.containsAll(List.of(NETHERITE_PICKAXE, WOODEN_HOE, SHEARS)));
		assertFalse(MaterialUtils.TOOLS.contains(DIAMOND_SWORD));
		assertTrue(MaterialUtils.WEAPONS.containsAll(List.of(NETHERITE_SWORD, IRON_AXE, CROSSBOW)));
		assertTrue(MaterialUtils.isTool(DIAMOND_SWORD));
		assertTrue(MaterialUtils.isCrop(WHEAT));
		assertTrue(MaterialUtils.isOre(DEEPSLATE_IRON_ORE));
		assertTrue(MaterialUtils.isSapling(BIRCH_SAPLING));
		assertTrue(MaterialUtils.isFlower(CORNFLOWER));
		assertTrue(MaterialUtils.isSpawnEgg(GOAT_SPAWN_EGG));
		assertTrue(MaterialUtils.isBoat(OAK_BOAT));
		assertTrue(MaterialUtils.isLiquid(WATER));
		assertTrue(MaterialUtils.isLightSource(GLOWSTONE));
		assertTrue(MaterialUtils.isCandle(RED_CANDLE));
		assertTrue(MaterialUtils.isRail(ACTIVATOR_RAIL));
		assertTrue(MaterialUtils.isAir(CAVE_AIR));
		assertFalse(MaterialUtils.isAir(STONE));
	}

	/** The named families, by their constants' names, outside the legacy ones and 1.19's additions. */
	@Test
	void everyFamilyMemberIsInItsGroupAndNothingElse() {
		check("_SWORD", MaterialUtils::isSword);
		check("_PICKAXE", MaterialUtils::isPickaxe);
		check("_SPAWN_EGG", MaterialUtils::isSpawnEgg);
		check("_BOAT", MaterialUtils::isBoat);
		check("MINECART", MaterialUtils::isMinecart);
		check("_CONCRETE_POWDER", MaterialUtils::isConcretePowder);
		check("CANDLE", MaterialUtils::isCandle);
		// Ancient debris is an ore without the _ORE suffix, so it is taken out before comparing.
		check("_ORE", m -> MaterialUtils.isOre(m) && m != ANCIENT_DEBRIS);
	}

	/**
	 * Walks every Material constant and asserts that group membership matches the name suffix,
	 * naming the constant if it fails. Legacy constants and the listed names take no part.
	 * Requiring at least one member stops a suffix that matches nothing from passing without
	 * testing anything.
	 */
	private static void check(String suffix, Predicate<Material> group) {
		int members = 0;
		for (Material m : Material.values()) {
			String n = m.name();
			if (n.startsWith("LEGACY_") || n.contains("MANGROVE") || n.contains("CHEST_BOAT")
					|| List.of("ALLAY_SPAWN_EGG", "FROG_SPAWN_EGG", "TADPOLE_SPAWN_EGG", "WARDEN_SPAWN_EGG").contains(n))
				continue;
			boolean member = n.endsWith(suffix);
			assertEquals(member, group.test(m), n);
			if (member) members++;
		}
		assertTrue(members > 0, suffix);
	}

	@Test
	void versionGatesFollowTheServer() {
		// 1.16 and 1.17 additions count on 1.17
		assertTrue(MaterialUtils.SWORDS.contains(NETHERITE_SWORD));
		assertTrue(MaterialUtils.isNetherOre(NETHER_GOLD_ORE));
		assertTrue(MaterialUtils.isOverworldOre(COPPER_ORE));
		assertTrue(MaterialUtils.isMineral(AMETHYST_BLOCK));
		assertTrue(MaterialUtils.isTool(SPYGLASS));
		assertTrue(MaterialUtils.isRawRock(DEEPSLATE));
		assertTrue(MaterialUtils.isCrop(GLOW_BERRIES));
		assertTrue(MaterialUtils.isLightSource(SOUL_LANTERN));
		assertTrue(MaterialUtils.isLightSource(AMETHYST_CLUSTER));
		assertTrue(MaterialUtils.isPossibleLightSource(DEEPSLATE_REDSTONE_ORE));
		assertTrue(MaterialUtils.isFlowerLike(SPORE_BLOSSOM));
		assertTrue(MaterialUtils.isConsumedOnBlockRightClick(AXOLOTL_BUCKET));
		// 1.19 materials are in no group
		assertFalse(MaterialUtils.isSapling(MANGROVE_PROPAGULE));
		assertFalse(MaterialUtils.isBoat(MANGROVE_BOAT));
		assertFalse(MaterialUtils.isSpawnEgg(FROG_SPAWN_EGG));
	}

	@Test
	void relatedGroupsDifferWhereTheySay() {
		// Harvest tools exclude swords, though isTool includes them.
		assertFalse(MaterialUtils.isHarvestTool(IRON_SWORD));
		assertTrue(MaterialUtils.isHarvestTool(IRON_HOE));
		assertTrue(MaterialUtils.isThrowable(ENDER_EYE));
		// An ender eye is throwable but not a projectile, unlike snowballs and arrows.
		assertFalse(MaterialUtils.isProjectile(ENDER_EYE));
		assertTrue(MaterialUtils.isProjectile(SNOWBALL));
		assertTrue(MaterialUtils.isProjectile(ARROW));
		assertTrue(MaterialUtils.isConsumable(SPLASH_POTION));
		assertTrue(MaterialUtils.isUseable(TOTEM_OF_UNDYING));
		assertTrue(MaterialUtils.isRideableVehicle(MINECART));
		// A chest minecart is a vehicle but not a rideable one.
		assertFalse(MaterialUtils.isRideableVehicle(CHEST_MINECART));
		assertTrue(MaterialUtils.isVehicle(CHEST_MINECART));
		assertTrue(MaterialUtils.isGravityBlock(RED_SAND));
		assertTrue(MaterialUtils.isGravityBlock(LIME_CONCRETE_POWDER));
		assertTrue(MaterialUtils.isAgeable(OAK_SAPLING));
		assertFalse(MaterialUtils.isDryBoneMealable(CHORUS_FLOWER));
		assertTrue(MaterialUtils.isDryBoneMealable(POPPY));
		assertTrue(MaterialUtils.isSubmergedBoneMealable(KELP));
		assertTrue(MaterialUtils.isRock(DIAMOND_ORE));
		assertTrue(MaterialUtils.isCompostable(OAK_LEAVES));
		assertTrue(MaterialUtils.isCompostable(WHEAT_SEEDS));
		assertFalse(MaterialUtils.isCompostable(STONE));
		// null: the air list holds it, the asserting checks refuse it
		assertTrue(MaterialUtils.isAir(null));
		assertThrows(ConditionException.class, () -> MaterialUtils.isSword(null));
		assertThrows(ConditionException.class, () -> MaterialUtils.isCandle(null));
	}
}
