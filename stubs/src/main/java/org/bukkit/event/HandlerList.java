// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event;

/**
 * Kept only as a type: the plugin manager routes events by the handler's parameter type.
 */
public class HandlerList {
}
