// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

public interface Player extends HumanEntity, org.bukkit.OfflinePlayer, org.bukkit.command.CommandSender {
}
