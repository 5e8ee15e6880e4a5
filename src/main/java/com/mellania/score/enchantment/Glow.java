/*
 * An enchantment keyed "Glow" in the SCore plugin namespace; its annotation gives max level 0 and
 * weapon target, and it accepts every item and conflicts with nothing.
 */
package com.mellania.score.enchantment;

import com.mellania.score.SCore;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

@EnchantmentInfo(maxLevel=0, target=EnchantmentTarget.WEAPON)
public final class Glow extends Enchantment {

	@SuppressWarnings("deprecation")
	Glow() {
		super(new NamespacedKey(SCore.getInstance(), "Glow"));
	}
	
	@Override public boolean conflictsWith(org.bukkit.enchantments.Enchantment ench) {return false;}
	@Override public boolean canEnchantItem(ItemStack item) {return true;}

}
