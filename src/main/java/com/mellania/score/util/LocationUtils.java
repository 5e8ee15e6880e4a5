/*
 * Parses and formats Bukkit locations as comma-separated text, builds corner points from two
 * positions, and randomizes, rounds and measures them. fromString strips whitespace, drops a
 * leading world name with StringUtils.subarray and turns each remaining value into a double with
 * NumberUtils.parseDouble. The two-argument toString writes world, x, y, z, yaw and pitch in the
 * order that fromString reads back. getMax and getMin on both types pass a per-axis function to a
 * private get overload. The only shared state is the Random used by spread.
 */
package com.mellania.score.util;

import com.mellania.score.bukkit.location.BlockLocation;
import com.mellania.score.bukkit.location.BlockVector;
import com.mellania.score.logic.Conditions;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public final class LocationUtils {
	/**
	 * Shared by every spread call.
	 */
	private static final Random RANDOM = new Random();
	
	/**
	 * Returns a new Location from the string formatted as: 'world,x,y,z,yaw,pitch'.
	 * The world and the direction may be omitted; returns null for fewer than three values.
	 */
	public static Location fromString(String loc){
		String[] split = null;
		// Whitespace removal makes "w, 1, 2, 3" parse the same as "w,1,2,3".
		if(loc == null || (split = loc.replaceAll("\\s+","").split(",")).length <= 2) return null;
		// An even count means the first value is a world name ("world,x,y,z" or
		// "world,x,y,z,yaw,pitch"). An odd count holds numbers only, and the Location gets a null
		// world, as it does for a world that is not loaded.
		World w = split.length % 2 == 0 ? Bukkit.getWorld(split[0]) : null;
		
		// Drops the world name so the numbers start at index 0, e.g. {"w","1","2","3"} becomes
		// {"1","2","3"}.
		if(split.length % 2 == 0) split = StringUtils.subarray(split, 1);
		// A value that is not a number makes parseDouble return null, and unboxing it throws
		// NullPointerException.
		double[] pos = Arrays.stream(split).mapToDouble((String p) -> { return NumberUtils.parseDouble(p); }).toArray();
		
		Location l = new Location(w, pos[0], pos[1], pos[2]);
		
		// Direction is read only when at least five numbers remain, e.g. "w,1,2,3,90,45" gives yaw
		// 90 and pitch 45.
		if(5 <= pos.length){
			l.setYaw((float) pos[3]);
			l.setPitch((float) pos[4]);
		}
		return l;
	}
	
	/**
	 * Returns the formatted World Name, coordinates and direction
	 */
	public static String toString(Location l){
		// toPlainString avoids scientific notation, so x = 1.0E7 is written as 10000000 and
		// fromString can read it again. A location with a null world throws here.
		return l.getWorld().getName() + "," + BigDecimal.valueOf(l.getX()).toPlainString() + "," + BigDecimal.valueOf(l.getY()).toPlainString() + "," + BigDecimal.valueOf(l.getZ()).toPlainString() + "," + l.getYaw() + "," + l.getPitch(); 
	}
	
	/**
	 * Writes no direction, so fromString reads the result back with yaw and pitch 0.
	 */
	public static String toString(BlockLocation l){
		return l.getWorld().getName() + "," + l.getX() + "," + l.getY() + "," + l.getZ();
	}
	
	public static Location spread(Location origin, double s){
		// Each axis moves by a uniform amount in [-s, s): with s = 2 and nextDouble 0.75 the
		// offset is 0.75*4-2 = 1.0. The clone leaves origin unchanged.
		return origin.clone().add(RANDOM.nextDouble() * 2 * s - s, RANDOM.nextDouble() * 2 * s - s, RANDOM.nextDouble() * 2 * s - s);
	}
	
	public static Block getBlock(Location l, BlockFace f){
		// Moves the caller's Location onto the neighbouring block, and the next line moves it
		// back, so it ends unchanged.
		Block b = l.add(f.getModX(), f.getModY(), f.getModZ()).getBlock();
		l.subtract(f.getModX(), f.getModY(), f.getModZ());
		return b;
	}
	
	public static Location getMax(Location l1, Location l2){
		return get(l1, l2, (double d1, double d2) -> Math.max(d1, d2));
	}
	
	public static Location getMin(Location l1, Location l2){
		return get(l1, l2, (double d1, double d2) -> Math.min(d1, d2));
	}
	
	/**
	 * Combines the axes one by one, e.g. max of (1,5,3) and (4,2,3) is (4,5,3). Yaw and pitch are
	 * not carried over, so the result has 0 for both.
	 */
	private static Location get(Location l1, Location l2, DoubleFunction f){
		return new Location(Conditions.assertEquals(l1.getWorld(), l2.getWorld()), f.get(l1.getX(), l2.getX()), f.get(l1.getY(), l2.getY()), f.get(l1.getZ(), l2.getZ()));
	}

	public static boolean equalsCoordinates(Location l1, Location l2){
		// Exact double comparison that ignores world and direction, so 1.0 and 1.0000001 differ.
		if(l1.getX() == l2.getX() && l1.getY() == l2.getY() && l1.getZ() == l2.getZ()){
			return true;
		}
		return false;
	}
	
	public static boolean equalsCoordinates(BlockLocation l1, BlockLocation l2){
		if(l1.getX() == l2.getX() && l1.getY() == l2.getY() && l1.getZ() == l2.getZ()){
			return true;
		}
		return false;
	}
	
	public static BlockVector getMax(BlockVector l1, BlockVector l2){
		return get(l1, l2, (int d1, int d2) -> Math.max(d1, d2));
	}
	
	public static BlockVector getMin(BlockVector l1, BlockVector l2){
		return get(l1, l2, (int d1, int d2) -> Math.min(d1, d2));
	}
	
	private static BlockVector get(BlockVector l1, BlockVector l2, IntFunction f){
		return new BlockVector(f.get(l1.getX(), l2.getX()), f.get(l1.getY(), l2.getY()), f.get(l1.getZ(), l2.getZ()));
	}
	
	public static Location floor(Location l){
		return floor(l, false);
	}
	
	/**
	 * Works on a copy. Math.floor rounds toward negative infinity, so -1.5 becomes -2. Direction
	 * is rounded only when the flag is set.
	 */
	public static Location floor(Location l, boolean direction){
		Location l2 = l.clone();
		l2.setX(Math.floor(l2.getX()));
		l2.setY(Math.floor(l2.getY()));
		l2.setZ(Math.floor(l2.getZ()));
		if(direction){
			l2.setPitch((float) Math.floor(l2.getPitch()));
			l2.setYaw((float) Math.floor(l2.getYaw()));
		}
		return l2;
	}
	
	public static Location ceil(Location l){
		return ceil(l, false);
	}
	
	/**
	 * Rounds up, so 1.2 becomes 2 and -1.5 becomes -1.
	 */
	public static Location ceil(Location l, boolean direction){
		Location l2 = l.clone();
		l2.setX(Math.ceil(l2.getX()));
		l2.setY(Math.ceil(l2.getY()));
		l2.setZ(Math.ceil(l2.getZ()));
		if(direction){
			l2.setPitch((float) Math.ceil(l2.getPitch()));
			l2.setYaw((float) Math.ceil(l2.getYaw()));
		}
		return l2;
	}
	
	public static Location gridLock(Location l){
		// Snaps to the block corner and clears direction, e.g. (1.7, 64.2, -0.3) facing 90 becomes
		// (1, 64, -1) with yaw and pitch 0.
		Location l2 = floor(l.clone());
		l2.setYaw(0);
		l2.setPitch(0);
		return l2;
	}
	
	/**
	 * Counts blocks inclusively, and delta makes the argument order irrelevant. For example,
	 * (0,0,0) and (2,1,0) give 3*2*1 = 6.
	 */
	public static int volume(BlockVector min, BlockVector max){
		return (NumberUtils.delta(max.getX(), min.getX()) + 1)
				* (NumberUtils.delta(max.getY(), min.getY()) + 1)
				* (NumberUtils.delta(max.getZ(), min.getZ()) + 1);
	}
	
	public static int volume(Location min, Location max){
		// Uses block coordinates, so fractions are dropped first: x from 0.9 to 2.1 counts blocks
		// 0 to 2, which is 3.
		return (NumberUtils.delta(max.getBlockX(), min.getBlockX()) + 1)
				* (NumberUtils.delta(max.getBlockY(), min.getBlockY()) + 1)
				* (NumberUtils.delta(max.getBlockZ(), min.getBlockZ()) + 1);
	}

	/**
	 * Takes primitives so that get combines axes without boxing.
	 */
	private interface IntFunction { int get(int t, int u); }
	private interface DoubleFunction { double get(double t, double u); }
}
