/*
 * Tests location and entity helpers on a simulated world. It covers the comma text form and its
 * shorter variants, box corners and whole-block volume, and flooring and ceiling. It also covers
 * teleports that keep facing or velocity, and picking the nearest entity on a viewer's line of
 * sight. BlockVector floors its coordinates when printed and computing, but compares by exact
 * doubles.
 */
package com.mellania.score.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.bukkit.location.BlockVector;
import com.mellania.score.logic.ConditionException;

import java.util.HashSet;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

/** LocationUtils, EntityUtils, BlockVector. */
class LocationAndEntityUtilsTest extends ServerTest {

	/**
	 * Every zombie stands at y 64, the viewer's height, so only x and z decide whether it is
	 * ahead.
	 */
	private static Entity zombie(World w, double x, double z) {
		return w.spawnEntity(new Location(w, x, 64, z), EntityType.ZOMBIE);
	}

	@Test
	void textRoundTripBoundsTeleportAndCrosshair() {
		World w = server.getWorld("world");
		Location l = new Location(w, 1.5, 2, -3.25, 90, 45);
		// The text form is world name, x, y, z, yaw and pitch, with doubles printed as Java prints
		// them.
		assertEquals("world,1.5,2.0,-3.25,90.0,45.0", LocationUtils.toString(l));
		assertEquals(l, LocationUtils.fromString(LocationUtils.toString(l)));

		Location a = new Location(w, 1, 5, -2), b = new Location(w, 3, 0, -1);
		assertEquals(new Location(w, 3, 5, -1), LocationUtils.getMax(a, b));
		assertEquals(new Location(w, 1, 0, -2), LocationUtils.getMin(a, b));
		// Counts are inclusive: x 1..3 is 3 blocks, y 0..5 is 6 and z -2..-1 is 2, giving 36.
		assertEquals(3 * 6 * 2, LocationUtils.volume(LocationUtils.getMin(a, b), LocationUtils.getMax(a, b)));

		CraftPlayer p = join("Steve");
		p.setVelocity(new Vector(1, 0.5, 0));
		// With true as the last argument, the velocity set before the move survives it.
		EntityUtils.teleport(p, new Location(w, 10, 70, 10), false, true);
		assertEquals(new Location(w, 10, 70, 10), p.getLocation());
		assertEquals(new Vector(1, 0.5, 0), p.getVelocity());

		Entity viewer = w.spawnEntity(new Location(w, 0, 64, 0), EntityType.ZOMBIE); // faces +z
		Entity far = zombie(w, 0, 5), near = zombie(w, 0.5, 3), behind = zombie(w, 0, -3), aside = zombie(w, 3, 3);
		// near at (0.5, 3) and far at (0, 5) both lie ahead, and the nearer one is returned.
		assertSame(near, EntityUtils.getCrosshair(viewer, List.of(far, near, behind, aside)));
	}

	@Test
	void fromStringReadsEachForm() {
		World w = server.getWorld("world");
		assertEquals(new Location(w, 1, 2, 3), LocationUtils.fromString("world, 1, 2, 3"));
		// Without a known world name the location gets a null world, and an unknown name does not
		// fail.
		assertEquals(new Location(null, 1, 2, 3, 90, 45), LocationUtils.fromString("1,2,3,90,45"));
		assertEquals(new Location(null, 1, 2, 3), LocationUtils.fromString("1,2,3"));
		assertEquals(new Location(null, 1, 2, 3), LocationUtils.fromString("nowhere,1,2,3"));
		assertNull(LocationUtils.fromString("1,2"));
		assertNull(LocationUtils.fromString(null));
		assertEquals("world,1,2,3", LocationUtils.toString(new com.mellania.score.bukkit.location.BlockLocation(w, 1, 2, 3)));
	}

	@Test
	void boundsNeedOneWorldAndCountWholeBlocks() {
		World w = server.getWorld("world");
		assertThrows(ConditionException.class, () -> LocationUtils.getMax(new Location(w, 0, 0, 0), new Location(null, 1, 1, 1)));
		// Corners come in either order and are floored to blocks. x 0..1, y 0..2 and z 0..3 give 2
		// × 3 × 4 = 24 for vectors and locations alike.
		assertEquals(24, LocationUtils.volume(new BlockVector(1, 2, 3), new BlockVector(0, 0, 0)));
		assertEquals(24, LocationUtils.volume(new Location(w, 0.5, 0, 0), new Location(w, 1.9, 2.1, 3)));
		assertEquals(new BlockVector(3, 5, -1), LocationUtils.getMax(new BlockVector(1, 5, -2), new BlockVector(3, 0, -1)));
		assertEquals(new BlockVector(1, 0, -2), LocationUtils.getMin(new BlockVector(1, 5, -2), new BlockVector(3, 0, -1)));
		Location f = new Location(w, 1.5, -0.5, 2, 10.5f, -3.5f);
		// floor with true also floors yaw and pitch. -0.5 floors to -1, and its ceiling is -0.0.
		assertEquals(new Location(w, 1, -1, 2, 10, -4), LocationUtils.floor(f, true));
		assertEquals(new Location(w, 2, -0.0, 2, 10.5f, -3.5f), LocationUtils.ceil(f));
		assertEquals(new Location(w, 1, -1, 2), LocationUtils.gridLock(f));
		Location at = new Location(w, 0, 64, 0);
		assertEquals(65, LocationUtils.getBlock(at, BlockFace.UP).getY());
		// getBlock leaves the location it reads from unmoved.
		assertEquals(new Location(w, 0, 64, 0), at);
	}

	@Test
	void crosshairSkipsWhatIsBehindOrBesideTheLineOfSight() {
		World w = server.getWorld("world");
		Entity viewer = w.spawnEntity(new Location(w, 0, 64, 0), EntityType.ZOMBIE);
		Entity far = zombie(w, 0, 5), behind = zombie(w, 0, -3), aside = zombie(w, 3, 3);
		assertSame(far, EntityUtils.getCrosshair(viewer, List.of(far, behind, aside)));
		// The order of the candidates does not change the pick, and with nothing ahead the result
		// is null.
		assertSame(far, EntityUtils.getCrosshair(viewer, List.of(behind, aside, far)));
		assertNull(EntityUtils.getCrosshair(viewer, List.of(behind, aside)));
	}

	@Test
	void teleportCanKeepTheEntitysFacing() {
		World w = server.getWorld("world");
		Entity e = w.spawnEntity(new Location(w, 0, 64, 0, 90, 30), EntityType.ZOMBIE);
		Location to = new Location(w, 5, 64, 5, 0, 0);
		EntityUtils.teleport(e, to, true, false);
		assertEquals(90, e.getLocation().getYaw(), 1e-3);
		assertEquals(30, e.getLocation().getPitch(), 1e-3);
		EntityUtils.teleport(e, new Location(w, 6, 64, 6, 180, 0), false, false);
		assertEquals(180, e.getLocation().getYaw(), 1e-3);
	}

	@Test
	void blockVectorFloorsAndChangesInPlace() {
		World w = server.getWorld("world");
		BlockVector v = new BlockVector(-0.5, 1.5, 2.9);
		// Printing floors -0.5, 1.5, 2.9 to -1, 1, 2. invert works on the raw doubles, and 0.5,
		// -1.5, -2.9 floor to 0, -2, -3.
		assertEquals("BlockVector:{X:-1,Y:1,Z:2}", v.toString());
		BlockVector inverted = v.clone().invert();
		assertEquals("BlockVector:{X:0,Y:-2,Z:-3}", inverted.toString());
		assertEquals("BlockVector:{X:-2,Y:0,Z:1}", v.clone().subtract(new BlockVector(1, 1, 1)).toString());
		assertEquals("BlockVector:{X:1,Y:2,Z:3}", new BlockVector(2, 4, 6).divide(2).toString());
		// equality reads the exact coordinates, not the blocks
		assertTrue(v.equals(new BlockVector(-0.5, 1.5, 2.9)));
		assertFalse(v.equals(new BlockVector(-1, 1, 2)));
		assertTrue(new HashSet<>(List.of(v)).contains(new BlockVector(-0.5, 1.5, 2.9)));
		Location l = new Location(w, 0, 0, 0);
		// apply moves the given location onto the vector's block and returns that same object.
		assertSame(l, v.apply(l));
		assertEquals(new Location(w, -1, 1, 2), l);
	}
}
