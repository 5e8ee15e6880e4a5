// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.enchantments;

/** The kind of item an enchantment is meant for. */
public enum EnchantmentTarget {
	WEAPON, VANISHABLE
}
