/*
 * Checks that AreaSelection lists the blocks of a two-corner box, a radius cube and a vein search,
 * and that apply and applyFilter change the world as expected. Blocks are compared as "x,y,z"
 * strings. positions builds them by walking the selection's iterator. stone builds them by
 * scanning a cube of the shared world for STONE. Each check writes at its own coordinates in that
 * one world, so blocks placed for one area stay out of the others' scans.
 */
package com.mellania.score.bukkit.location;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.bukkit.location.AreaSelection.Action;
import com.mellania.score.bukkit.location.AreaSelection.Direction;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Area selections. */
class AreaSelectionTest extends ServerTest {

	/**
	 * Each helper reads the world named "world" from the server field inherited from ServerTest.
	 */
	private static World world() {
		return server.getWorld("world");
	}

	private static Location at(int x, int y, int z) {
		return new Location(world(), x, y, z);
	}

	private static List<String> positions(AreaSelection selection) {
		// Keeps iteration order and duplicates, so a test can check the count and the order a
		// selection yields, and can find repeats by comparing the list with a HashSet of it.
		List<String> l = new ArrayList<>();
		for (Block b : selection) l.add(b.getX() + "," + b.getY() + "," + b.getZ());
		return l;
	}

	/** The positions of the STONE blocks in the cube from -r to r around the origin. */
	private static Set<String> stone(int cx, int cy, int cz, int r) {
		Set<String> s = new HashSet<>();
		// The cube is centred on (cx, cy, cz). With r = 3 around (1,64,1) it scans x and z from -2
		// to 4 and y from 61 to 67, which is 343 blocks.
		for (int x = cx - r; x <= cx + r; x++) for (int y = cy - r; y <= cy + r; y++) for (int z = cz - r; z <= cz + r; z++)
			if (world().getBlockAt(x, y, z).getType() == Material.STONE) s.add(x + "," + y + "," + z);
		return s;
	}

	@Test
	@Timeout(10)
	void boxRadiusAndVeinHoldTheirBlocks() {
		// Corners (0,64,0) and (2,65,1) give an inclusive box of 3 x 2 x 2 = 12 blocks. The set
		// size equalling the list size shows that no block is yielded twice.
		List<String> box = positions(new AreaSelection(at(0, 64, 0), at(2, 65, 1)));
		assertEquals(12, new HashSet<>(box).size());
		assertEquals(12, box.size());
		new AreaSelection(at(0, 64, 0), at(2, 65, 1)).apply(Action.Fill.SINGLE, Material.STONE);
		// Filling the box must put stone on exactly the 12 listed positions and nowhere else in
		// the 7 x 7 x 7 scan around it.
		assertEquals(new HashSet<>(box), stone(1, 64, 1, 3));
		// A flat 3 x 1 x 3 box still yields its single layer of 9 blocks.
		assertEquals(9, new HashSet<>(positions(new AreaSelection(at(0, 80, 0), at(2, 80, 2)))).size());

		// Radius 1 selects the whole cube from 99 to 101 on each axis, corners included: 3 x 3 x 3
		// = 27 blocks.
		new AreaSelection(at(100, 64, 100), 1).apply(Action.Fill.SINGLE, Material.STONE);
		Set<String> radius = stone(100, 64, 100, 3);
		assertEquals(27, radius.size());
		assertTrue(radius.contains("99,63,99") && radius.contains("101,65,101"));

		new AreaSelection(at(200, 100, 200), 4).apply(Action.Fill.SINGLE, Material.STONE);
		// The count argument is 5, and the vein yields 6 distinct blocks, starting with the start
		// block itself.
		List<String> vein = positions(new AreaSelection(at(200, 100, 200), 5, Direction.SIDES, List.of(Material.STONE), true));
		assertEquals(6, new HashSet<>(vein).size());
		assertEquals("200,100,200", vein.get(0));
		// Every later block must be a face neighbour (Manhattan distance 1) of some earlier block,
		// so the search grows outward from the start through the SIDES directions.
		for (int i = 1; i < vein.size(); i++) {
			int[] p = coords(vein.get(i));
			boolean neighbour = false;
			for (String earlier : vein.subList(0, i)) {
				int[] q = coords(earlier);
				neighbour |= Math.abs(p[0] - q[0]) + Math.abs(p[1] - q[1]) + Math.abs(p[2] - q[2]) == 1;
			}
			assertTrue(neighbour);
		}

		// Two crossing three-block rows of COAL_ORE form a plus of 5 blocks, and the centre is
		// placed twice. The count of 10 is larger than the ore available, so the search must end
		// when no ore is left, within the timeout, and return each block once.
		new AreaSelection(at(399, 100, 400), at(401, 100, 400)).apply(Action.Fill.SINGLE, Material.COAL_ORE);
		new AreaSelection(at(400, 100, 399), at(400, 100, 401)).apply(Action.Fill.SINGLE, Material.COAL_ORE);
		List<String> plus = assertTimeoutPreemptively(Duration.ofSeconds(5),
				() -> positions(new AreaSelection(at(400, 100, 400), 10, Direction.SIDES, List.of(Material.COAL_ORE), true)));
		assertEquals(Set.of("400,100,400", "399,100,400", "401,100,400", "400,100,399", "400,100,401"), new HashSet<>(plus));
		assertEquals(5, plus.size());
	}

	/**
	 * Turns an "x,y,z" string made by positions back into three ints.
	 */
	private static int[] coords(String s) {
		String[] p = s.split(",");
		return new int[] { Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]) };
	}

	@Test
	void actionsAndFilters() {
		// Three WHEAT crops sit at x 300 to 302. Fertilizing only the first with MAX raises its
		// age to 7 and leaves its neighbour at 0.
		new AreaSelection(at(300, 64, 300), at(302, 64, 300)).apply(Action.Fill.SINGLE, Material.WHEAT);
		new AreaSelection(at(300, 64, 300)).apply(Action.Fertilize.MAX);
		assertEquals(7, ((Ageable) world().getBlockAt(300, 64, 300).getBlockData()).getAge());
		assertEquals(0, ((Ageable) world().getBlockAt(301, 64, 300).getBlockData()).getAge());

		AreaSelection filtered = new AreaSelection(at(300, 64, 300), at(302, 64, 300));
		// The filter keeps the blocks whose predicate is true. DESTROY therefore clears 301, while
		// the excluded 302 keeps its wheat.
		filtered.applyFilter(b -> b.getX() != 302);
		filtered.apply(Action.Excavate.DESTROY);
		assertEquals(Material.AIR, world().getBlockAt(301, 64, 300).getType());
		assertEquals(Material.WHEAT, world().getBlockAt(302, 64, 300).getType());

		// DROP is given a null argument and still empties the block.
		new AreaSelection(at(302, 64, 300)).apply(Action.Excavate.DROP, null);
		assertEquals(Material.AIR, world().getBlockAt(302, 64, 300).getType());

		world().getBlockAt(303, 64, 300).setType(Material.DIRT);
		Player p = join("Ann");
		// ADD_TO_USER turns the dirt to air and puts one DIRT item in the player's first slot.
		new AreaSelection(at(303, 64, 300)).apply(Action.Excavate.ADD_TO_USER, p);
		assertEquals(Material.AIR, world().getBlockAt(303, 64, 300).getType());
		assertEquals(new ItemStack(Material.DIRT), p.getInventory().getItem(0));

		world().getBlockAt(310, 64, 310).setType(Material.STONE);
		// A permanent glow with a colour is seen as a Slime entity at the block's x.
		new AreaSelection(at(310, 64, 310)).apply(Action.Glow.PERMANENT, ChatColor.RED);
		assertTrue(world().getEntities().stream().anyMatch(e -> e instanceof Slime && e.getLocation().getBlockX() == 310));
	}
}
