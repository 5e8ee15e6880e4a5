// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block;

import org.bukkit.OfflinePlayer;

public interface Skull extends BlockState {

	/** The player whose head this is, or null. */
	OfflinePlayer getOwningPlayer();

	void setOwningPlayer(OfflinePlayer player);
}
