// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.block;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;
import org.bukkit.inventory.ItemStack;

/** The block at some coordinates of a world; it reads and writes the world's live state there. */
public class CraftBlock implements Block {

	private final CraftWorld world;
	private final int x, y, z;

	public CraftBlock(CraftWorld world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	private CraftBlockState live() {
		return world.getLiveState(x, y, z);
	}

	@Override
	public CraftWorld getWorld() {
		return world;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public int getZ() {
		return z;
	}

	@Override
	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	@Override
	public Material getType() {
		return live().getType();
	}

	/** A new type starts with fresh data and contents; the same type changes nothing. */
	@Override
	public void setType(Material type) {
		if (type != getType())
			world.setLiveState(CraftBlockState.create(world, x, y, z, CraftBlockData.of(type)));
	}

	@Override
	public CraftBlockData getBlockData() {
		return live().getData().clone();
	}

	/** Data of the block's own material keeps its contents; data of another material replaces the block. */
	@Override
	public void setBlockData(BlockData data) {
		CraftBlockData copy = ((CraftBlockData) data).clone();
		CraftBlockState state = live();
		if (copy.getMaterial() == state.getType()) {
			state = state.copy();
			state.setData(copy);
		} else {
			state = CraftBlockState.create(world, x, y, z, copy);
		}
		world.setLiveState(state);
	}

	@Override
	public BlockState getState() {
		return live().copy();
	}

	@Override
	public boolean breakNaturally(ItemStack tool) {
		if (getType() == Material.AIR)
			return false;
		setType(Material.AIR);
		return true;
	}

	/** One item of the block's own type; air and blocks that have no item drop nothing. */
	@Override
	public Collection<ItemStack> getDrops() {
		return getType() == Material.AIR || !getType().isItem() ? List.of() : List.of(new ItemStack(getType()));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CraftBlock && ((CraftBlock) o).world == world && ((CraftBlock) o).x == x
				&& ((CraftBlock) o).y == y && ((CraftBlock) o).z == z;
	}

	@Override
	public int hashCode() {
		return Objects.hash(world.getName(), x, y, z);
	}

	@Override
	public String toString() {
		return "CraftBlock[" + getType() + " at " + world.getName() + "," + x + "," + y + "," + z + "]";
	}
}
