// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.projectiles;

/** Something that can shoot projectiles (a living entity). */
public interface ProjectileSource {
}
