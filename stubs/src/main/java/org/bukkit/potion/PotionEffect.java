// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.potion;

import java.util.Objects;

import org.bukkit.entity.LivingEntity;

/** An effect of some type, for a duration in ticks, at an amplifier (0 is level I). */
public class PotionEffect {

	private final PotionEffectType type;
	private final int duration, amplifier;
	private final boolean ambient, particles, icon;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
		this(type, duration, amplifier, ambient, particles, particles);
	}

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles,
			boolean icon) {
		if (type == null)
			throw new IllegalArgumentException("Effect type must not be null");
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.particles = particles;
		this.icon = icon;
	}

	/** Gives this effect to the entity. */
	public boolean apply(LivingEntity entity) {
		return entity.addPotionEffect(this);
	}

	public PotionEffectType getType() {
		return type;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isAmbient() {
		return ambient;
	}

	public boolean hasParticles() {
		return particles;
	}

	public boolean hasIcon() {
		return icon;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PotionEffect))
			return false;
		PotionEffect e = (PotionEffect) o;
		return type == e.type && duration == e.duration && amplifier == e.amplifier && ambient == e.ambient
				&& particles == e.particles && icon == e.icon;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, duration, amplifier, ambient, particles, icon);
	}

	@Override
	public String toString() {
		return type.getName() + ":" + duration + "t-x" + amplifier;
	}
}
