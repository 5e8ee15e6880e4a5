// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.block;

import org.bukkit.OfflinePlayer;
import org.bukkit.block.Skull;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;

/** A head's state: whose head it is. */
public class CraftSkull extends CraftBlockState implements Skull {

	private OfflinePlayer owner;

	public CraftSkull(CraftWorld world, int x, int y, int z, CraftBlockData data) {
		super(world, x, y, z, data);
	}

	protected CraftSkull(CraftSkull other) {
		super(other);
		this.owner = other.owner;
	}

	@Override
	public CraftSkull copy() {
		return new CraftSkull(this);
	}

	@Override
	public OfflinePlayer getOwningPlayer() {
		return owner;
	}

	@Override
	public void setOwningPlayer(OfflinePlayer player) {
		this.owner = player;
	}
}
