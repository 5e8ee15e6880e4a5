// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package net.minecraft.server.level;

import net.minecraft.server.network.PlayerConnection;

/** The server side of a player, as CraftPlayer.getHandle() gives it. */
public class EntityPlayer {

	/** The player's connection. */
	public final PlayerConnection b;

	public EntityPlayer(PlayerConnection connection) {
		this.b = connection;
	}
}
