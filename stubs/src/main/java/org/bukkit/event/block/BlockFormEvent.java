// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

/** A block forms (snow, ice...) as newState. */
public class BlockFormEvent extends org.bukkit.event.Event implements org.bukkit.event.Cancellable {

	private final Block block;
	private final BlockState newState;
	private boolean cancelled;

	public BlockFormEvent(Block block, BlockState newState) {
		this.block = block;
		this.newState = newState;
	}

	public Block getBlock() {
		return block;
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
