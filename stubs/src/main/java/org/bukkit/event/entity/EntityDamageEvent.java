// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.entity;

public class EntityDamageEvent extends org.bukkit.event.Event implements org.bukkit.event.Cancellable {
}
