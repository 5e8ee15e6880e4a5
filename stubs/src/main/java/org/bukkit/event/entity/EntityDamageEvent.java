// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.entity.Entity;

/**
 * An entity takes damage: the base damage and what armour takes off it (a negative ARMOR amount, worked out again
 * from the base when the damage is set), so the final damage is their sum. Without ARMOR it is the damage.
 */
public class EntityDamageEvent extends org.bukkit.event.Event implements org.bukkit.event.Cancellable {

	public enum DamageCause {
		ENTITY_ATTACK, PROJECTILE, FALL
	}

	public enum DamageModifier {
		BASE, ARMOR
	}

	private final Entity entity;
	private final DamageCause cause;
	private final Map<DamageModifier, Double> modifiers;
	private final Map<DamageModifier, ? extends Function<? super Double, Double>> modifierFunctions;
	private boolean cancelled;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
		this(entity, cause, Map.of(DamageModifier.BASE, damage), Map.of());
	}

	public EntityDamageEvent(Entity entity, DamageCause cause, Map<DamageModifier, Double> modifiers,
			Map<DamageModifier, ? extends Function<? super Double, Double>> modifierFunctions) {
		this.entity = entity;
		this.cause = cause;
		this.modifiers = new EnumMap<>(modifiers);
		this.modifierFunctions = modifierFunctions;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return modifiers.get(DamageModifier.BASE);
	}

	public void setDamage(double damage) {
		modifiers.put(DamageModifier.BASE, damage);
		if (modifiers.containsKey(DamageModifier.ARMOR))
			modifiers.put(DamageModifier.ARMOR, modifierFunctions.get(DamageModifier.ARMOR).apply(damage));
	}

	public double getFinalDamage() {
		double sum = 0;
		for (double amount : modifiers.values()) sum += amount;
		return sum;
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
