/*
 * Holds a block position or offset as a Bukkit Vector of doubles and reads it back as whole block
 * coordinates. The arithmetic methods change this instance in place and return it, so chained
 * calls all act on one object. The Vector constructor stores its own clone of the argument, so
 * later changes to the caller's Vector don't reach this object.
 */
package com.mellania.score.bukkit.location;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * A three-dimensional block-coordinate vector backed by a {@link Vector}
 */
public class BlockVector {
	/**
	 * The doubles keep any fractional part, and the block getters floor it, so 2.7 reads as 2 and
	 * -0.5 as -1.
	 */
	private final Vector vector;

	public BlockVector() {
		this.vector = new Vector();
	}

	public BlockVector(Vector vector) {
		this.vector = vector.clone();
	}

	public BlockVector(int x, int y, int z) {
		this.vector = new Vector(x, y, z);
	}

	public BlockVector(float x, float y, float z) {
		this.vector = new Vector(x, y, z);
	}

	public BlockVector(double x, double y, double z) {
		this.vector = new Vector(x, y, z);
	}

	public BlockVector(Location l) {
		this.vector = new Vector(l.getX(), l.getY(), l.getZ());
	}

	public int getX() {
		return vector.getBlockX();
	}

	public int getY() {
		return vector.getBlockY();
	}

	public int getZ() {
		return vector.getBlockZ();
	}
	
	/**
	 * Flips the signs of this instance rather than a copy; call clone() first to keep the
	 * original.
	 */
	public BlockVector invert() {
		return this.multiply(-1);
	}

	public BlockVector add(BlockVector other) {
		this.vector.add(other.vector);
		return this;
	}

	public BlockVector add(int x, int y, int z) {
		vector.setX(vector.getX() + x);
		vector.setY(vector.getY() + y);
		vector.setZ(vector.getZ() + z);
		return this;
	}

	public BlockVector subtract(BlockVector other) {
		this.vector.subtract(other.vector);
		return this;
	}

	public BlockVector subtract(int x, int y, int z) {
		return add(-x, -y, -z);
	}

	public BlockVector multiply(double d) {
		vector.multiply(d);
		return this;
	}

	public BlockVector divide(double d) {
		// Divides by multiplying with the reciprocal, so a d of 0 leaves the components infinite.
		vector.multiply(1D / d);
		return this;
	}

	public BlockVector setX(int x) {
		vector.setX(x);
		return this;
	}

	public BlockVector setY(int y) {
		vector.setY(y);
		return this;
	}

	public BlockVector setZ(int z) {
		vector.setZ(z);
		return this;
	}

	public Location getLocation(World w) {
		return new Location(w, getX(), getY(), getZ());
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof BlockVector && equals((BlockVector) other)) { return true; }
		return false;
	}

	public boolean equals(BlockVector other) {
		// Compares the stored doubles, not the floored block values, so x values of 0.2 and 0.7
		// both read as 0 yet don't match.
		if (other == null)
			return false;
		if (this.vector.equals(other.vector))
			return true;
		return false;
	}

	@Override
	public int hashCode() {
		// Equal vectors hash alike, as equals compares the underlying vectors.
		return vector.hashCode();
	}
	
	/** Applies the vector to given location */
	public Location apply(Location l) {
		// Shifts the given Location itself by the floored offsets and returns it, so the caller's
		// object changes.
		return l.add(vector.getBlockX(), vector.getBlockY(), vector.getBlockZ());
	}

	@Override
	public BlockVector clone() {
		return new BlockVector(vector);
	}

	@Override
	public String toString() {
		return new StringBuilder("BlockVector:{X:").append(getX()).append(",Y:").append(getY()).append(",Z:").append(getZ()).append("}").toString();
	}
}
