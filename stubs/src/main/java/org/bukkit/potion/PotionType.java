// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.potion;

/** The base kinds of potion, with the effect each gives and whether it comes extended or upgraded. */
public enum PotionType {
	UNCRAFTABLE(null, false, false), WATER(null, false, false), MUNDANE(null, false, false),
	THICK(null, false, false), AWKWARD(null, false, false),
	NIGHT_VISION(PotionEffectType.NIGHT_VISION, false, true), INVISIBILITY(PotionEffectType.INVISIBILITY, false, true),
	JUMP(PotionEffectType.JUMP, true, true), FIRE_RESISTANCE(PotionEffectType.FIRE_RESISTANCE, false, true),
	SPEED(PotionEffectType.SPEED, true, true), SLOWNESS(PotionEffectType.SLOW, true, true),
	WATER_BREATHING(PotionEffectType.WATER_BREATHING, false, true), INSTANT_HEAL(PotionEffectType.HEAL, true, false),
	INSTANT_DAMAGE(PotionEffectType.HARM, true, false), POISON(PotionEffectType.POISON, true, true),
	REGEN(PotionEffectType.REGENERATION, true, true), STRENGTH(PotionEffectType.INCREASE_DAMAGE, true, true),
	WEAKNESS(PotionEffectType.WEAKNESS, false, true), LUCK(PotionEffectType.LUCK, false, false),
	TURTLE_MASTER(PotionEffectType.SLOW, true, true), SLOW_FALLING(PotionEffectType.SLOW_FALLING, false, true);

	private final PotionEffectType effect;
	private final boolean upgradeable, extendable;

	PotionType(PotionEffectType effect, boolean upgradeable, boolean extendable) {
		this.effect = effect;
		this.upgradeable = upgradeable;
		this.extendable = extendable;
	}

	/** The effect this potion gives, or null (water and the like). */
	public PotionEffectType getEffectType() {
		return effect;
	}

	public boolean isUpgradeable() {
		return upgradeable;
	}

	public boolean isExtendable() {
		return extendable;
	}
}
