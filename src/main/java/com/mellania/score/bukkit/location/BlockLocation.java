package com.mellania.score.bukkit.location;

import com.mellania.score.logic.Conditions;

import javax.annotation.Nonnull;

import org.bukkit.World;

/**
 * The position of a block: a world and whole x, y and z coordinates.
 */
public class BlockLocation {

	private final World world;
	private final int x, y, z;

	public BlockLocation(@Nonnull World world, int x, int y, int z) {
		this.world = Conditions.assertNotNull(world);
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Nonnull
	public World getWorld() {
		return world;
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
}
