// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.block;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;

/**
 * A block's type, data and tile contents at some coordinates. The world keeps one such state per block that is not
 * air (its live state); Block.getState() hands out copies, and update() puts a copy back as the live state.
 */
public class CraftBlockState implements BlockState {

	protected final CraftWorld world;
	protected final int x, y, z;
	private CraftBlockData data;

	public CraftBlockState(CraftWorld world, int x, int y, int z, CraftBlockData data) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.data = data;
	}

	/** A copy of another state (subclasses copy their contents too). */
	protected CraftBlockState(CraftBlockState other) {
		this(other.world, other.x, other.y, other.z, other.data.clone());
	}

	/** A fresh state for a block of the data's material: a sign, a chest... or a plain state. */
	public static CraftBlockState create(CraftWorld world, int x, int y, int z, CraftBlockData data) {
		Material m = data.getMaterial();
		String name = m.name();
		if (name.startsWith("LEGACY_"))
			return new CraftBlockState(world, x, y, z, data);
		if (name.equals("CHEST") || name.equals("TRAPPED_CHEST"))
			return new CraftChest(world, x, y, z, data);
		if (name.equals("BARREL") || name.endsWith("SHULKER_BOX") || name.equals("HOPPER") || name.equals("DISPENSER")
				|| name.equals("DROPPER") || name.endsWith("FURNACE") || name.equals("SMOKER")
				|| name.equals("BREWING_STAND"))
			return new CraftContainer(world, x, y, z, data);
		if (name.endsWith("_SIGN"))
			return new CraftSign(world, x, y, z, data);
		if (name.endsWith("_BANNER"))
			return new CraftBanner(world, x, y, z, data, DyeColor.valueOf(name.replaceFirst("(_WALL)?_BANNER$", "")));
		if ((name.endsWith("_HEAD") || name.endsWith("_SKULL")) && !name.equals("PISTON_HEAD"))
			return new CraftSkull(world, x, y, z, data);
		if (name.equals("SPAWNER"))
			return new CraftCreatureSpawner(world, x, y, z, data);
		return new CraftBlockState(world, x, y, z, data);
	}

	public CraftBlockState copy() {
		return new CraftBlockState(this);
	}

	public Material getType() {
		return data.getMaterial();
	}

	/** The state's own data (not a copy). */
	public CraftBlockData getData() {
		return data;
	}

	public void setData(CraftBlockData data) {
		this.data = data;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	@Override
	public boolean update(boolean force) {
		if (!force && world.getLiveState(x, y, z).getType() != getType())
			return false;
		world.setLiveState(copy());
		return true;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + data + " at " + x + "," + y + "," + z + "]";
	}
}
