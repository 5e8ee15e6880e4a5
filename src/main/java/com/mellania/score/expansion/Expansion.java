/*
 * Records, once at construction, whether Bukkit's plugin manager returns a plugin for the given
 * name; isEnabled never rechecks this. The display name defaults to the plugin name.
 */
package com.mellania.score.expansion;

import javax.annotation.Nonnull;

import org.bukkit.Bukkit;

public class Expansion {
	
	private final boolean enabled;
	private final String pluginName, displayName;
	
	public Expansion(@Nonnull String pName, @Nonnull String name){
		this.enabled= Bukkit.getPluginManager().getPlugin(pName)!=null;
		this.pluginName=pName;
		this.displayName=name;
	}
	
	public Expansion(@Nonnull String pName) {
		this(pName, pName);
	}
	
	public boolean isEnabled() {
		return this.enabled;
	}
	
	public @Nonnull String getPluginName() {
		return this.pluginName;
	}
	
	public @Nonnull String getDisplayName() {
		return this.displayName;
	}
	
}
