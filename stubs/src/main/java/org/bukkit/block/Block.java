// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.ItemStack;

/** A view of the block at fixed coordinates of a world; it always reads what the world holds now. */
public interface Block {

	World getWorld();

	int getX();

	int getY();

	int getZ();

	Location getLocation();

	Material getType();

	void setType(Material type);

	/** A copy of the block's data; setBlockData writes a change back. */
	BlockData getBlockData();

	void setBlockData(BlockData data);

	/** A snapshot of the block's state; update() writes it back. */
	BlockState getState();

	/** Turns the block into air; true when there was a block to break. */
	boolean breakNaturally(ItemStack tool);

	/** The items breaking the block would drop. */
	Collection<ItemStack> getDrops();
}
