// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event;

/**
 * Marks a class whose @EventHandler methods PluginManager.registerEvents picks up.
 */
public interface Listener {
}
