// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;

/** A player says something in chat; cancelled, nobody sees it. */
public class AsyncPlayerChatEvent extends org.bukkit.event.Event implements org.bukkit.event.Cancellable {

	private final Player player;
	private String message;
	private final Set<Player> recipients;
	private boolean cancelled;

	/** async tells whether the chat came from outside the main thread; recipients are who will see it. */
	public AsyncPlayerChatEvent(boolean async, Player player, String message, Set<Player> recipients) {
		this.player = player;
		this.message = message;
		this.recipients = recipients;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
