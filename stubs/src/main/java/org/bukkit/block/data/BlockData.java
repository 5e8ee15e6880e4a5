// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block.data;

import org.bukkit.Material;

/** The data of a block of one material (age of a crop, stage of a sapling...). */
public interface BlockData extends Cloneable {

	Material getMaterial();

	BlockData clone();
}
