// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit;

public interface OfflinePlayer {

	String getName();
}
