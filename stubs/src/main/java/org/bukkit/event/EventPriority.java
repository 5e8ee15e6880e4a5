// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event;

/**
 * Handlers run in this order, LOWEST first and HIGHEST last.
 */
public enum EventPriority {
	LOWEST, NORMAL, HIGHEST
}
