// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block.data.type;

/** The data of a sapling: its growth stage from 0 to getMaximumStage(). */
public interface Sapling extends org.bukkit.block.data.BlockData {

	int getStage();

	/** @throws IllegalArgumentException when the stage is outside 0 to getMaximumStage() */
	void setStage(int stage);

	int getMaximumStage();
}
