package com.mellania.score.enchantment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.bukkit.enchantments.EnchantmentTarget;

/**
 * Registry annotation for enchantments. <br>
 * <i>Can only be applied to classes that extend
 * {@link Enchantment}.</i>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface EnchantmentInfo {

	// No default, so every use must give it.
	int maxLevel();
	
	// Read only from the class by the Enchantment constructor; a FIELD placement is never read
	// there.
	int startLevel() default 0;
	
	boolean treasure() default false;
	
	EnchantmentTarget target() default EnchantmentTarget.VANISHABLE;
	
}
