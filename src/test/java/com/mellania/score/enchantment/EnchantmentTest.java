/*
 * Checks the enchantment registry. The built-in glow enchantment is found both by its name and by
 * its key through the Bukkit lookup, and building an item with the glowing flag puts it on the
 * item's meta. A custom enchantment is unknown until it is registered; after that it is found by
 * its name in another letter case and by a newly made key.
 */
package com.mellania.score.enchantment;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.SCore;
import com.mellania.score.ServerTest;
import com.mellania.score.bukkit.item.Item;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** Custom enchantments. */
class EnchantmentTest extends ServerTest {

	/**
	 * A bare enchantment that conflicts with nothing and fits every item, so the test depends only
	 * on registration.
	 */
	@EnchantmentInfo(maxLevel = 3, target = EnchantmentTarget.WEAPON)
	static final class Venom extends Enchantment {
		Venom() {
			super(new NamespacedKey(SCore.getInstance(), "Venom"));
		}

		@Override
		public boolean conflictsWith(org.bukkit.enchantments.Enchantment other) {
			return false;
		}

		@Override
		public boolean canEnchantItem(ItemStack item) {
			return true;
		}
	}

	@Test
	void glowIsRegisteredAndGlowsItems() {
		assertSame(Enchantment.GLOW, Enchantment.valueOf("glow"));
		assertSame(Enchantment.GLOW, org.bukkit.enchantments.Enchantment.getByKey(Enchantment.GLOW.getKey()));
		Item item = Item.of(Material.DIAMOND_SWORD).setFlag(Item.Flag.GLOWING, true);
		assertTrue(item.getFlag(Item.Flag.GLOWING));
		assertTrue(item.build().getItemMeta().hasEnchant(Enchantment.GLOW));
	}

	@Test
	void registeredEnchantmentIsFoundByNameAndKey() {
		Venom venom = new Venom();
		// Checked first, so the later lookups show that registerEnchantment is what adds it.
		assertNull(Enchantment.valueOf("venom"));
		Enchantment.registerEnchantment(venom);
		assertSame(venom, Enchantment.valueOf("VENOM"));
		assertSame(venom, Enchantment.valueOf(new NamespacedKey(SCore.getInstance(), "Venom")));
	}
}
