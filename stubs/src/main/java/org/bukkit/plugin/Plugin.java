// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.plugin;

public interface Plugin {

	String getName();

	PluginDescriptionFile getDescription();

	boolean isEnabled();
}
