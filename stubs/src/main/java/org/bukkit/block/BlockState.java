// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block;

/** A snapshot of a block (type, data and tile contents) taken by Block.getState(). */
public interface BlockState {

	/** With force, writes the snapshot back even when the block's type changed meanwhile. */
	boolean update(boolean force);
}
