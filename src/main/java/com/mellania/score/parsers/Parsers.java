/*
 * Turns configuration text into Bukkit values: lists of player inventory slot indices, potion
 * effects with optional flags, and attribute constants. Slots and Effect each keep static
 * registries that their private Parser subclass fills in its static initializer, and they route
 * public calls through one shared PARSER instance. Attribute is a plain switch. Effect parsing
 * resolves the effect type first through parseType, then applies flag values over defaults. Names
 * tied to newer server versions resolve only when SCore.versionAtLeast agrees; otherwise they
 * yield null.
 */
package com.mellania.score.parsers;

import com.mellania.score.SCore;
import com.mellania.score.annotation.SafeNull;
import com.mellania.score.util.FormattingUtils;
import com.mellania.score.util.NumberUtils;
import com.mellania.score.util.collections.FinalList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Parsers {
	/**
	 * Shared by the three random choices in parseType; it is unseeded, so picks differ between
	 * runs.
	 */
	private static final Random RANDOM = new Random();

	public static class Slots {
		/**
		 * Slot numbering used by the registered names: 0–8 hotbar, 9–35 main inventory, 36–39
		 * armor from boots up to helmet, and 40 offhand.
		 */
		private static final class Parser extends AbstractParsable.Parsable1<List<Integer>, Player> {
			static {
				// "any" covers all 41 indices, 0 to 40 inclusive, since IntStream.range excludes
				// its upper bound.
				ENTRIES.register(ENTRIES.new Entry0(new String[] { "any", "all" },
						($) -> IntStream.range(0, 41).boxed().collect(Collectors.toList())));
				// This is the only entry that needs the player; it returns the index of the
				// currently held hotbar slot.
				ENTRIES.register(ENTRIES.new Entry1<Player>(new String[] { "mainhand", "hand" }, (
						$, player) -> Arrays.asList(player.getInventory().getHeldItemSlot())));
				ENTRIES.register(ENTRIES.new Entry0(new String[] { "helmet", "head", "hat" },
						($) -> Arrays.asList(39)));
				ENTRIES.register(ENTRIES.new Entry0(new String[] { "chestplate", "chest", "sweater" },
						($) -> Arrays.asList(38)));
				ENTRIES.register(ENTRIES.new Entry0(new String[] { "leggings", "legs", "pants" },
						($) -> Arrays.asList(37)));
				ENTRIES.register(ENTRIES.new Entry0(new String[] { "boots", "feet", "socks" },
						($) -> Arrays.asList(36)));
				ENTRIES.register(ENTRIES.new Entry0("offhand", ($) -> Arrays.asList(40)));
				ENTRIES.register(ENTRIES.new Entry0("hotbar",
						($) -> IntStream.range(0, 9).boxed().collect(Collectors.toList())));
				ENTRIES.register(ENTRIES.new Entry0(new String[] { "inventory", "inv" },
						($) -> IntStream.range(9, 36).boxed().collect(Collectors.toList())));
				ENTRIES.register(ENTRIES.new Entry0(new String[] { "armor", "armour" },
						($) -> IntStream.range(36, 40).boxed().collect(Collectors.toList())));
			}

			@Override
			protected List<Integer> parse(String string, Player player) {
				// Results accumulate in token order and are not deduplicated, so "hotbar,0" yields
				// slot 0 twice.
				final List<Integer> list = new ArrayList<>();
				final EntryRegistry<List<Integer>>.EntryMatcher m = ENTRIES.new EntryMatcher();
				m.match("Hand", new Wrapper<>(player));
				// Whitespace is stripped before splitting, so "hotbar, 40" becomes the tokens
				// "hotbar" and "40", giving 0 through 8 and then 40.
				for (String s : string.replaceAll("\\s+", "").split(",")) {
					// Numeric tokens are checked before names and are passed through fitNan with
					// 40, the highest slot index used here.
					if (NumberUtils.isInteger(s)) //
						list.add(NumberUtils.fitNan(NumberUtils.parseInt(s), 40));
					else if (ENTRIES.contains(s)) //
						list.addAll(m.get(s));
					else //
						return null;
				}
				return list;
			}
		}

		/**
		 * This must be declared before PARSER. Creating PARSER initialises Parser, whose static
		 * block registers into ENTRIES, and ENTRIES would still be null if it came later.
		 */
		private static final EntryRegistry<List<Integer>> ENTRIES = new EntryRegistry<>();
		private static final Parser PARSER = new Parser();

		@SafeNull
		public static List<Integer> parse(@Nonnull String string, @SafeNull Player player) {
			return PARSER.parse(string, player);
		}

		public static boolean isValid(@Nonnull String string, @SafeNull Player player) {
			return PARSER.isValid(string, player);
		}
	}

	public static class Effect {
		private static final class Parser extends AbstractParsable.Parsable0<PotionEffect> {
			static {
				// The single entry hands its text to parseType, so every name accepted there,
				// including the random ones, is accepted here.
				ENTRIES.register(ENTRIES.new Entry0("", (str) -> parseType(EntryRegistry.getEntryString(str))));
				// Flags 'd' and 'a' supply duration and amplifier as parsed integers.
				FLAGS.register(FLAGS.new Flag0<Integer>('d', (str, t, d) -> NumberUtils.parseInt(str)));
				FLAGS.register(FLAGS.new Flag0<Integer>('a', (str, t, a) -> NumberUtils.parseInt(str)));
				// Boolean flags are combined with the lambda's second argument by exclusive or, so
				// a true argument inverts the parsed value.
				FLAGS.register(FLAGS.new Flag0<Boolean>('p', (str, t, p) -> t ^ Boolean.parseBoolean(str)));
				FLAGS.register(FLAGS.new Flag0<Boolean>('m', (str, t, m) -> t ^ Boolean.parseBoolean(str)));
				FLAGS.register(FLAGS.new Flag0<Boolean>('i', (str, t, i) -> t ^ Boolean.parseBoolean(str)));
			}

			@Override
			protected PotionEffect parse(String string) {
				if (string == null) return null;
				// The type is resolved first, so an unknown or version-gated name returns null
				// before any flag is read.
				PotionEffectType type = ENTRIES.new EntryMatcher().get(string);
				if (type == null) return null;
				// Defaults when a flag is absent: duration 0, amplifier 0, particles and ambient
				// off, and icon on.
				Wrapper<Integer> d = new Wrapper<>(0);
				Wrapper<Integer> amp = new Wrapper<>(0);
				Wrapper<Boolean> p = new Wrapper<>(false);
				Wrapper<Boolean> amb = new Wrapper<>(false);
				Wrapper<Boolean> i = new Wrapper<>(true);
				// Each wrapper is bound to its flag letter before the parameters are fed in below,
				// so the flag values land in these wrappers.
				final FlagRegistry.FlagMatcher flagMatcher = FLAGS.new FlagMatcher();
				flagMatcher.match('d', d);
				flagMatcher.match('a', amp);
				flagMatcher.match('p', p);
				flagMatcher.match('m', amb);
				flagMatcher.match('i', i);
				FLAGS.getParameters(string).forEach(f -> flagMatcher.accept(f));
				// 'p' feeds the particles argument and 'm' feeds the ambient argument.
				return new PotionEffect(type, d.get(), amp.get(), amb.get(), p.get(), i.get());
			}
		}

		@CheckForNull
		public static PotionEffect parseEffect(@SafeNull String string) {
			return PARSER.parse(string);
		}

		private static final EntryRegistry<PotionEffectType> ENTRIES = new EntryRegistry<>();
		private static final FlagRegistry FLAGS = new FlagRegistry();
		/**
		 * Kept after ENTRIES and FLAGS for the same initialisation-order reason as in Slots.
		 */
		private static final Parser PARSER = new Parser();
		public static final FinalList<PotionEffectType> EFFECTS = FinalList
				.of(Arrays.asList(PotionEffectType.values()));
		public static final FinalList<PotionEffectType> POSITIVE_EFFECTS = FinalList.of(Arrays.asList(
				PotionEffectType.ABSORPTION, PotionEffectType.CONDUIT_POWER, PotionEffectType.DAMAGE_RESISTANCE,
				PotionEffectType.DOLPHINS_GRACE, PotionEffectType.FAST_DIGGING, PotionEffectType.FIRE_RESISTANCE,
				PotionEffectType.HEAL, PotionEffectType.HEALTH_BOOST, PotionEffectType.HERO_OF_THE_VILLAGE,
				PotionEffectType.INCREASE_DAMAGE, PotionEffectType.INVISIBILITY, PotionEffectType.JUMP,
				PotionEffectType.LUCK, PotionEffectType.NIGHT_VISION, PotionEffectType.REGENERATION,
				PotionEffectType.SATURATION, PotionEffectType.SLOW_FALLING, PotionEffectType.SPEED,
				PotionEffectType.WATER_BREATHING));
		/**
		 * This is the complement of POSITIVE_EFFECTS within EFFECTS, so any type not listed above
		 * counts as negative. It must stay declared after both lists.
		 */
		public static final FinalList<PotionEffectType> NEGATIVE_EFFECTS = FinalList
				.of(EFFECTS.stream().filter(e -> !POSITIVE_EFFECTS.contains(e)).collect(Collectors.toList()));

		@CheckForNull
		public static PotionEffectType parseType(@Nonnull String in) {
			// The switch keys are lowercase with underscores, and the input is compared only after
			// LOW_ENUM formatting.
			final String e = FormattingUtils.LOW_ENUM.format(in);
			// nextInt(size) picks a uniform index from 0 to size - 1; for example,
			// POSITIVE_EFFECTS has 19 entries, giving an index of 0–18. These lists are built at
			// class load, so random picks skip the version checks below.
			if (e.equals("random")) return EFFECTS.get(RANDOM.nextInt(EFFECTS.size()));
			if (e.equals("randompositive")) return POSITIVE_EFFECTS.get(RANDOM.nextInt(POSITIVE_EFFECTS.size()));
			if (e.equals("randomnegative")) return NEGATIVE_EFFECTS.get(RANDOM.nextInt(NEGATIVE_EFFECTS.size()));
			switch (e) {
			case "speed":
				return PotionEffectType.SPEED;
			case "slowness":
				return PotionEffectType.SLOW;
			case "haste":
				return PotionEffectType.FAST_DIGGING;
			case "mining_fatigue":
				return PotionEffectType.SLOW_DIGGING;
			case "strength":
				return PotionEffectType.INCREASE_DAMAGE;
			case "instant_health":
				return PotionEffectType.HEAL;
			case "harming":
				return PotionEffectType.HARM;
			case "jump_boost":
				return PotionEffectType.JUMP;
			case "confusion":
				return PotionEffectType.CONFUSION;
			case "regeneration":
				return PotionEffectType.REGENERATION;
			case "damage_resistance":
				return PotionEffectType.DAMAGE_RESISTANCE;
			case "fire_resistance":
				return PotionEffectType.FIRE_RESISTANCE;
			case "water_breathing":
				return PotionEffectType.WATER_BREATHING;
			case "invisibility":
				return PotionEffectType.INVISIBILITY;
			case "blindness":
				return PotionEffectType.BLINDNESS;
			case "night_vision":
				return PotionEffectType.NIGHT_VISION;
			case "hunger":
				return PotionEffectType.HUNGER;
			case "weakness":
				return PotionEffectType.WEAKNESS;
			case "poison":
				return PotionEffectType.POISON;
			case "wither":
				return PotionEffectType.WITHER;
			case "health_boost":
				return PotionEffectType.HEALTH_BOOST;
			case "absorption":
				return PotionEffectType.ABSORPTION;
			case "saturation":
				return PotionEffectType.SATURATION;
			case "glowing":
				return PotionEffectType.GLOWING;
			case "levitation":
				return PotionEffectType.LEVITATION;
			case "luck":
				return PotionEffectType.LUCK;
			case "unluck":
				return PotionEffectType.UNLUCK;
			case "slow_falling":
				return PotionEffectType.SLOW_FALLING;
			case "conduit_power":
				return PotionEffectType.CONDUIT_POWER;
			case "dolphins_grace":
				return PotionEffectType.DOLPHINS_GRACE;

			// 1.15+
			case "bad_omen":
				// On older servers, break leads to the final return null, the same result as an
				// unknown name.
				if (SCore.versionAtLeast(15)) return PotionEffectType.BAD_OMEN;
				break;
			case "hero_of_the_village":
				if (SCore.versionAtLeast(15)) return PotionEffectType.HERO_OF_THE_VILLAGE;
				break;

			// 1.19+
			case "darkness":
				if (SCore.versionAtLeast(19)) return PotionEffectType.DARKNESS;
				break;
			}
			return null;
		}
	}

	public static class Attribute {
		@CheckForNull
		public static org.bukkit.attribute.Attribute parse(@Nonnull String in) {
			// Several aliases share each return, and all of them are matched in their formatted
			// lowercase-underscore form.
			switch (FormattingUtils.LOW_ENUM.format(in)) {
			case "max_health":
			case "generic_max_health":
			case "health":
			case "hp":
			case "max_hp":
				return org.bukkit.attribute.Attribute.GENERIC_MAX_HEALTH;
			case "follow_range":
			case "generic_follow_range":
				return org.bukkit.attribute.Attribute.GENERIC_FOLLOW_RANGE;
			case "knockback_resistance":
			case "generic_knockback_resistance":
			case "knock_res":
			case "knockback_res":
				return org.bukkit.attribute.Attribute.GENERIC_KNOCKBACK_RESISTANCE;
			case "movement_speed":
			case "generic_movement_speed":
			case "speed":
			case "spd":
				return org.bukkit.attribute.Attribute.GENERIC_MOVEMENT_SPEED;
			case "generic_flying_speed":
			case "fly_speed":
				return org.bukkit.attribute.Attribute.GENERIC_FLYING_SPEED;
			case "attack_damage":
			case "generic_attack_damage":
			case "damage":
			case "dmg":
				return org.bukkit.attribute.Attribute.GENERIC_ATTACK_DAMAGE;
			case "attack_knockback":
			case "generic_attack_knockback":
			case "knock":
			case "knockback":
				// The knockback aliases resolve only on version 16 or later; otherwise break falls
				// through to null.
				if (SCore.versionAtLeast(16)) return org.bukkit.attribute.Attribute.GENERIC_ATTACK_KNOCKBACK;
				break;
			case "attack_speed":
			case "generic_attack_speed":
			case "aspd":
				return org.bukkit.attribute.Attribute.GENERIC_ATTACK_SPEED;
			case "armor":
			case "generic_armor":
				return org.bukkit.attribute.Attribute.GENERIC_ARMOR;
			case "armor_toughness":
			case "generic_armor_toughness":
			case "toughness":
			case "tough":
				return org.bukkit.attribute.Attribute.GENERIC_ARMOR_TOUGHNESS;
			case "luck":
			case "generic_luck":
				return org.bukkit.attribute.Attribute.GENERIC_LUCK;
			case "horse_jump_strength":
			case "horse_jump":
				return org.bukkit.attribute.Attribute.HORSE_JUMP_STRENGTH;
			case "zombie_spawn_reinforcements":
			case "zombie_reinforcements":
			case "reinforcements":
				return org.bukkit.attribute.Attribute.ZOMBIE_SPAWN_REINFORCEMENTS;
			}
			// Unknown names and version-gated misses end here, which is why the method is marked
			// @CheckForNull.
			return null;
		}
	}
}
