// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.util;

import java.util.Objects;

/** A mutable 3D vector; arithmetic methods change this vector and return it. */
public class Vector implements Cloneable {

	private static final double EPSILON = 0.000001;

	private double x, y, z;

	public Vector() {
	}

	public Vector(int x, int y, int z) {
		this((double) x, y, z);
	}

	public Vector(float x, float y, float z) {
		this((double) x, y, z);
	}

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public Vector setX(double x) {
		this.x = x;
		return this;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector setZ(double z) {
		this.z = z;
		return this;
	}

	public Vector add(Vector v) {
		x += v.x;
		y += v.y;
		z += v.z;
		return this;
	}

	public Vector subtract(Vector v) {
		x -= v.x;
		y -= v.y;
		z -= v.z;
		return this;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public double lengthSquared() {
		return x * x + y * y + z * z;
	}

	public double length() {
		return Math.sqrt(lengthSquared());
	}

	/** Scales this vector to length 1 (a zero vector becomes NaN). */
	public Vector normalize() {
		return multiply(1 / length());
	}

	public double dot(Vector v) {
		return x * v.x + y * v.y + z * v.z;
	}

	/** Sets this vector to the cross product of this and v. */
	public Vector crossProduct(Vector v) {
		double nx = y * v.z - z * v.y, ny = z * v.x - x * v.z, nz = x * v.y - y * v.x;
		x = nx;
		y = ny;
		z = nz;
		return this;
	}

	@Override
	public Vector clone() {
		try {
			return (Vector) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	/** Equal when every component differs by less than a millionth. */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Vector))
			return false;
		Vector v = (Vector) o;
		return Math.abs(x - v.x) < EPSILON && Math.abs(y - v.y) < EPSILON && Math.abs(z - v.z) < EPSILON;
	}

	@Override
	public int hashCode() {
		return Objects.hash(Math.round(x / EPSILON), Math.round(y / EPSILON), Math.round(z / EPSILON));
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
