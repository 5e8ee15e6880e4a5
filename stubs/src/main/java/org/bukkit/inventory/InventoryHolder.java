// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.inventory;

/** Whatever owns an inventory (a player, a block, or a plugin's own object). */
public interface InventoryHolder {
}
