// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event;

/**
 * Something that happened on the server; handed to listeners through PluginManager.callEvent.
 */
public abstract class Event {
}
