/*
 * Declares a command class's format, permission and tab visibility; kept at runtime so
 * AbstractCommand's constructor can read it by reflection.
 */
package com.mellania.score.commands;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE })
public @interface CommandInfo {

	@Nonnull String permission() default "";
	@Nonnull String format();
	boolean showInTab() default true;
}
