// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	/** Registers every @EventHandler method of the listener for the plugin. */
	void registerEvents(Listener listener, Plugin plugin);

	/** Hands the event to every handler whose parameter type it is an instance of, LOWEST to HIGHEST. */
	void callEvent(Event event);

	/** The loaded plugin of that name (enabled or not), or null. */
	Plugin getPlugin(String name);
}
