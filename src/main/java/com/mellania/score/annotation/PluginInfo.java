package com.mellania.score.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation holds the nicename of a plugin and whether it is promoted to MCOP.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginInfo {
	
	/**
	 * The nicename of the plugin.
	 * <p>
	 * A nicename represents the manner in which your plugin will sound in text.
	 * @return The nicename of the plugin.
	 */
	String niceName();
	
	/**
	 * Whether or not the plugin should be promoted to MCOP.
	 * @return Whether or not the plugin should be promoted to MCOP.
	 */
	boolean promoteMCOP();

}
