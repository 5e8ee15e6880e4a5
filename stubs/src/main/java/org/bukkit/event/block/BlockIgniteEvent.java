// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

/** A block catches fire; the igniting entity may be null. */
public class BlockIgniteEvent extends org.bukkit.event.Event implements org.bukkit.event.Cancellable {

	private final Block block;
	private final Entity ignitingEntity;
	private boolean cancelled;

	public BlockIgniteEvent(Block block, Entity ignitingEntity) {
		this.block = block;
		this.ignitingEntity = ignitingEntity;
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
