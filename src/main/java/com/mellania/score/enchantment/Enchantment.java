/*
 * Base for custom enchantments that also listen for events. A static block reflectively reopens
 * Bukkit's enchantment registry. registerEnchantment then lists an instance locally, registers it
 * with Bukkit and subscribes it to events under the SCore plugin. Each subclass's EnchantmentInfo
 * annotation supplies its levels, treasure flag and target.
 */
package com.mellania.score.enchantment;

import com.mellania.score.SCore;
import com.mellania.score.exception.VitalAnnotationException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.event.Listener;

public abstract class Enchantment extends org.bukkit.enchantments.Enchantment implements Listener {
	
	/**
	 * Filled only by registerEnchantment, so valueOf(String) cannot find an instance that was only
	 * constructed.
	 */
	private static final List<Enchantment> VALUES = new ArrayList<Enchantment>();
	
	public static final Enchantment GLOW = new Glow();
	
	static {
		try {
			// Bukkit refuses new enchantments while this private flag is false; a failed
			// reflective set is only printed.
			final Field f = org.bukkit.enchantments.Enchantment.class.getDeclaredField("acceptingNew");
			f.setAccessible(true);
			f.set(null, true);
		}
		catch(Exception e) {e.printStackTrace();}
	}
	
	public static final void registerEnchantment(Enchantment e) {
		try {
			VALUES.add(e);
			org.bukkit.enchantments.Enchantment.registerEnchantment(e);
			// VALUES is added to first, so if a later step throws, the instance stays listed
			// locally.
			Bukkit.getServer().getPluginManager().registerEvents(e, SCore.getInstance());
		}
		catch(Exception e_) {
			e_.printStackTrace();
		}
	}
	
	protected final NamespacedKey key;
	
	protected final int max;
	protected final int start;
	protected final boolean treasure;
	protected final EnchantmentTarget target;
	
	protected Enchantment(NamespacedKey key) {
		super(key);
		this.key=key;
		// Read from the concrete subclass; without the annotation, construction throws.
		final EnchantmentInfo i = this.getClass().getAnnotation(EnchantmentInfo.class);
		if(i==null) throw new VitalAnnotationException(EnchantmentInfo.class);
		this.max=i.maxLevel();
		this.start=i.startLevel();
		this.treasure=i.treasure();
		this.target=i.target();
	}
	
	@Override public final String getName() {return key.getKey();}
	@Override public final NamespacedKey getKey() {return key;}
	@Override public final int getMaxLevel() {return max;}
	@Override public final int getStartLevel() {return start;}
	@Override public final boolean isTreasure() {return treasure;}
	@Override public final boolean isCursed() {return false;}
	@Override public final EnchantmentTarget getItemTarget() {return target;}
	
	@Override
	public final int hashCode() {
		return this.key.hashCode();
	}
	
	@Override
	public final String toString() {
		return new StringBuilder("Enchantment[").append(key).append(", ").append(getName()).append("]").toString();
	}

	public static final org.bukkit.enchantments.Enchantment valueOf(NamespacedKey key) {
		return org.bukkit.enchantments.Enchantment.getByKey(key);
	}
	
	public static final Enchantment valueOf(String id) {
		for(Enchantment e : VALUES) {
			// Case-insensitive on the key text, e.g. "glow" matches a key "Glow"; null is returned
			// when nothing matches.
			if(e.getName().equalsIgnoreCase(id)) {
				return e;
			}
		}
		return null;
	}
	
}
