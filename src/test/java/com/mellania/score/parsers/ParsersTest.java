/*
 * Feeds text to the parsers and compares the Bukkit values they build. The cases cover slot lists
 * resolved against a player's inventory, potion effects set by @-flags, potions whose base data
 * and colour are applied to an arrow, and attributes by alias. They also cover the entry and flag
 * registries and their matchers. A null result marks text the parser refuses.
 */
package com.mellania.score.parsers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.logic.ConditionException;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.attribute.Attribute;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.Test;

/** Slot lists, potion effects with flags and attributes from text. */
class ParsersTest extends ServerTest {

	/**
	 * Spawns an arrow in "world" and applies the potion, so the base potion data can be read back
	 * from a real entity.
	 */
	static CraftArrow arrowWith(com.mellania.score.bukkit.potion.PotionEffect potion) {
		CraftArrow arrow = (CraftArrow) server.getWorld("world").spawn(new Location(server.getWorld("world"), 0, 64, 0), Arrow.class);
		potion.apply(arrow);
		return arrow;
	}

	@Test
	void parsesSlotsEffectsPotionsAndAttributes() {
		CraftPlayer alex = join("Alex");
		// "hotbar" expands to slots 0 through 8, and the order of the tokens is kept.
		assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 8, 40), Parsers.Slots.parse("hotbar, 40", alex));

		// The flags traced here are @d for duration, @a for amplifier, @p for particles, @m for
		// ambient and @i for icon.
		PotionEffect speed = Parsers.Effect.parseEffect("Speed(@d100,@a2,@ptrue,@mfalse,@ifalse)");
		assertEquals(PotionEffectType.SPEED, speed.getType());
		assertEquals(100, speed.getDuration());
		assertEquals(2, speed.getAmplifier());
		assertTrue(!speed.isAmbient() && speed.hasParticles());
		assertFalse(speed.hasIcon());

		// @u marks the potion as upgraded, and @c takes its colour as r,g,b.
		com.mellania.score.bukkit.potion.PotionEffect potion = com.mellania.score.bukkit.potion.PotionEffect
				.parse("jump_boost(@d40,@utrue,@c255,0,0)");
		assertEquals(PotionEffectType.JUMP, potion.getEffects().get(0).getType());
		assertEquals(40, potion.getEffects().get(0).getDuration());
		assertEquals(Color.fromRGB(255, 0, 0), potion.getMeta().getColor());
		assertEquals(new PotionData(PotionType.JUMP, false, true), arrowWith(potion).getBasePotionData());

		assertEquals(Attribute.GENERIC_MAX_HEALTH, Parsers.Attribute.parse("Max HP"));
	}

	@Test
	void slotTokens() {
		CraftPlayer alex = join("Bea");
		alex.getInventory().setHeldItemSlot(4);
		// hand resolves to the held slot 4; the armour pieces run from head at 39 down to feet at
		// 36, and offhand is 40.
		assertEquals(List.of(4, 39, 38, 37, 36, 40), Parsers.Slots.parse("hand,head,chest,legs,feet,offhand", alex));
		assertEquals(List.of(36, 37, 38, 39), Parsers.Slots.parse("Armour", alex));
		// inv gives 27 slots and all gives 41.
		assertEquals(27, Parsers.Slots.parse("inv", alex).size());
		assertEquals(41, Parsers.Slots.parse("all", alex).size());
		// numbers are fitted to 0..40 and duplicates kept
		assertEquals(List.of(40, 0, 0, 1), Parsers.Slots.parse("99,-1,hotbar", alex).subList(0, 4));
		// One unknown token, "pocket", makes the whole list null.
		assertNull(Parsers.Slots.parse("hotbar,pocket", alex));
		assertFalse(Parsers.Slots.isValid("", alex));
	}

	@Test
	void effectNamesAndFlags() {
		// An unknown name gives null even when its flags are valid.
		assertNull(Parsers.Effect.parseEffect("bogus(@d10)"));
		// flags left out keep duration 0, amplifier 0, icon on
		PotionEffect plain = Parsers.Effect.parseEffect("instant_health");
		assertEquals(PotionEffectType.HEAL, plain.getType());
		assertEquals(0, plain.getDuration());
		assertEquals(0, plain.getAmplifier());
		assertTrue(plain.hasIcon() && !plain.isAmbient());
		// '!@' inverts the parsed boolean
		PotionEffect inverted = Parsers.Effect.parseEffect("speed(@d5,!@pfalse)");
		assertTrue(inverted.hasParticles());
		assertEquals(5, inverted.getDuration());
		assertFalse(Parsers.Effect.parseEffect("speed(!@itrue)").hasIcon());
		// random draws from EFFECTS, and RandomPositive and randomnegative draw from their own
		// lists, whatever the letter case.
		assertTrue(Parsers.Effect.EFFECTS.contains(Parsers.Effect.parseEffect("random(@d1)").getType()));
		assertTrue(Parsers.Effect.POSITIVE_EFFECTS.contains(Parsers.Effect.parseType("RandomPositive")));
		assertTrue(Parsers.Effect.NEGATIVE_EFFECTS.contains(Parsers.Effect.parseType("randomnegative")));
		// names of later versions than the running 1.17
		assertEquals(PotionEffectType.BAD_OMEN, Parsers.Effect.parseType("Bad Omen"));
		assertNull(Parsers.Effect.parseType("darkness"));
		// flags the effect does not know are left to other parsers
		assertEquals(5, Parsers.Effect.parseEffect("speed(@z1,@d5)").getDuration());

		// a potion drops what its type can't take; colour by hex, white without
		com.mellania.score.bukkit.potion.PotionEffect heal = com.mellania.score.bukkit.potion.PotionEffect
				.parse("instant_health(@etrue,@c#00ff00)");
		// @etrue is dropped, so the arrow gets plain INSTANT_HEAL data.
		assertEquals(new PotionData(PotionType.INSTANT_HEAL), arrowWith(heal).getBasePotionData());
		// a potion can't be both extended and upgraded: upgraded is kept
		assertEquals(new PotionData(PotionType.SPEED, false, true),
				arrowWith(com.mellania.score.bukkit.potion.PotionEffect.parse("speed(@etrue,@utrue)")).getBasePotionData());
		assertEquals(Color.fromRGB(0, 255, 0), heal.getMeta().getColor());
		assertEquals(Color.WHITE, com.mellania.score.bukkit.potion.PotionEffect.parse("speed").getMeta().getColor());
		assertNull(com.mellania.score.bukkit.potion.PotionEffect.parse("bogus"));
	}

	@Test
	void attributeAliases() {
		// knockback exists from 1.16 on
		assertEquals(Attribute.GENERIC_ATTACK_KNOCKBACK, Parsers.Attribute.parse("Knockback"));
		// An unknown attribute name gives null.
		assertNull(Parsers.Attribute.parse("mana"));
	}

	@Test
	void registriesRefuseClashesAndWrongArity() {
		EntryRegistry<String> entries = new EntryRegistry<>();
		// One entry is registered under two ids; registering "B" then clashes with "b" despite the
		// different case.
		entries.register(entries.new Entry0(new String[] { "A", "b" }, s -> s));
		assertThrows(IllegalArgumentException.class, () -> entries.register(entries.new Entry0("B", s -> s)));
		EntryRegistry<String>.EntryMatcher m = entries.new EntryMatcher();
		// Entry0 takes no arguments, so passing one wrapper is the wrong arity; an unknown id also
		// throws.
		assertThrows(IllegalArgumentException.class, () -> m.match("a", new Wrapper<>(1)));
		assertThrows(IllegalArgumentException.class, () -> m.match("c"));
		// prefix match; the text in <> after the id is passed on
		assertEquals("x", m.get("a<x>"));
		// Without <>, the function gets the text as typed, so "b" and "B" come back unchanged.
		assertEquals("b", m.get("b"));
		assertEquals("B", m.get("B"));
		// "apple" starts with the id "a", so prefix matching finds an entry.
		assertNotNull(entries.getEntry("apple"));
		// of two ids that are prefixes of one another, the longer one wins
		for (String id : new String[] { "ab", "abc" })
			entries.register(entries.new Entry0(id, s -> id));
		// "ab" and "abc" were registered beside "A" and "b" without a clash, although those ids
		// are their prefixes.
		assertEquals("abc", m.get("abcx"));

		FlagRegistry flags = new FlagRegistry();
		flags.register(flags.new Flag0<Integer>('n', (s, inv, v) -> Integer.valueOf(s)));
		FlagRegistry.FlagMatcher fm = flags.new FlagMatcher();
		// 'q' was never registered, and matching it throws ConditionException rather than
		// IllegalArgumentException.
		assertThrows(ConditionException.class, () -> fm.match('q', new Wrapper<>(0)));
		// Flag0 binds one wrapper, so passing two is the wrong arity.
		assertThrows(IllegalArgumentException.class, () -> fm.match('n', new Wrapper<>(0), new Wrapper<>(1)));
		// a flag this matcher never bound is dropped
		flags.register(flags.new Flag0<Integer>('m', (s, inv, v) -> Integer.valueOf(s)));
		Wrapper<Integer> n = new Wrapper<>(0);
		fm.match('n', n);
		// Both parameters reach the matcher, but only n, which it bound, changes, to 5.
		flags.getParameters("x(@m1,@n5)").forEach(fm::accept);
		assertEquals(5, n.get());
	}
}
