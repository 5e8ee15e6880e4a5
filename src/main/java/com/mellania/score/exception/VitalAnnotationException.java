/*
 * Unchecked exception for a class missing an annotation it needs, as Enchantment's constructor
 * throws without EnchantmentInfo; the annotation type passes through assertNotNull before super
 * runs.
 */
package com.mellania.score.exception;

import static com.mellania.score.logic.Conditions.assertNotNull;

import java.lang.annotation.Annotation;

import javax.annotation.Nonnull;

public class VitalAnnotationException extends RuntimeException {
	private static final long serialVersionUID = 7656334004945577702L;
	public VitalAnnotationException(@Nonnull Class<? extends Annotation> annotation) {
		// Message is the annotation's class name, e.g.
		// com.mellania.score.enchantment.EnchantmentInfo.
		super(assertNotNull(annotation).getName());
	}
}
