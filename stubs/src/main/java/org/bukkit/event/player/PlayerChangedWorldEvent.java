// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.player;

import org.bukkit.World;
import org.bukkit.entity.Player;

/** A player has moved into another world; from is the world left. */
public class PlayerChangedWorldEvent extends org.bukkit.event.Event {

	private final Player player;
	private final World from;

	public PlayerChangedWorldEvent(Player player, World from) {
		this.player = player;
		this.from = from;
	}

	public Player getPlayer() {
		return player;
	}

	public World getFrom() {
		return from;
	}
}
