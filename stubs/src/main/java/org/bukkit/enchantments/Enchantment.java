// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

/**
 * An enchantment, known by its key. The registry starts closed: registerEnchantment refuses new entries until
 * the private flag acceptingNew is set (plugins set it by reflection).
 */
public abstract class Enchantment {
	private static final Map<NamespacedKey, Enchantment> BY_KEY = new LinkedHashMap<>();
	private static boolean acceptingNew = false;

	private final NamespacedKey key;

	public Enchantment(NamespacedKey key) {
		this.key = key;
	}

	public NamespacedKey getKey() {
		return key;
	}

	public abstract String getName();

	public abstract int getMaxLevel();

	public abstract int getStartLevel();

	public abstract boolean isTreasure();

	public abstract boolean isCursed();

	public abstract EnchantmentTarget getItemTarget();

	public abstract boolean conflictsWith(Enchantment other);

	public abstract boolean canEnchantItem(ItemStack item);

	public static void registerEnchantment(Enchantment enchantment) {
		if (!acceptingNew)
			throw new IllegalStateException("No longer accepting new enchantments");
		if (BY_KEY.containsKey(enchantment.getKey()))
			throw new IllegalArgumentException("Cannot set already-set enchantment " + enchantment.getKey());
		BY_KEY.put(enchantment.getKey(), enchantment);
	}

	public static Enchantment getByKey(NamespacedKey key) {
		return BY_KEY.get(key);
	}

	/** The registered enchantments, in registration order. */
	public static Enchantment[] values() {
		return BY_KEY.values().toArray(new Enchantment[0]);
	}
}
