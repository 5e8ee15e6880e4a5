// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.generator;

/** What a generator knows of the world it shapes. */
public interface WorldInfo {
}
