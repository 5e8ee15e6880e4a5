package com.mellania.score.bukkit.location;

import com.mellania.score.annotation.Nonnegative;
import com.mellania.score.annotation.Positive;
import com.mellania.score.bukkit.block.BlockReplica;
import com.mellania.score.logic.Conditions;
import com.mellania.score.random.WeightedRandom;
import com.mellania.score.util.LocationUtils;
import com.mellania.score.util.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Sapling;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * A selection is a list of block offsets relative to an origin, and each offset is resolved to a
 * Block only while iterating. iterator() always returns the same BlockSnake, whose pointer is
 * never reset. One pass, including each apply call, consumes it, and a second pass yields nothing.
 */
public class AreaSelection implements Iterable<Block> {

	private final BlockSnake snake;


	/**
	 * An easy-to-use filter for the {@link AreaSelection}.<br />
	 * The {@link Filter#test(Block)} method goes through 
	 * every object in the selection parameter when iterating
	 * the {@link AreaSelection} and skips it based on the output */
	public interface Filter {
		boolean test(Block block);
	}

	/**
	 * <ul>
	 * <li>ALL tests against all neighbors of the origin
	 * <li>SIDES tests against the first degree neighbors of the origin
	 * <li>DIAGONALS tests against the second degree neighbors except first degree
	 * excluded
	 * </ul>
	 * 
	 * @see Direction#DIAGONALS
	 * @see Direction#SIDES
	 * @see Direction#ALL
	 */
	public static enum Direction {
		/** Matches all neighbors of the origin */
		ALL,
		/** Matches the first degree neighbors of the origin */
		SIDES,
		/** Matches the second degree neighbors of the origin except first degree excluded */
		DIAGONALS;

		/**
		 * Filled by the static block, which runs after all three constants exist. ALL ends up with
		 * 26 offsets, SIDES with 6 and DIAGONALS with 20.
		 */
		private final List<BlockVector> mods = new ArrayList<>();
		
		private Direction() {}

		static {
			for(int x = -1; x < 2; x++)
				for(int y = -1; y < 2; y++)
					for(int z = -1; z < 2; z++) {
						if(x == 0 && y == 0 && z == 0)
							continue;
						
						BlockVector vector = new BlockVector(x, y, z);
						// Two zero components leave exactly one non-zero axis, which is a face
						// neighbour. Edges and corners go to DIAGONALS.
						if(x == 0 && y == 0 || x == 0 && z == 0 || y == 0 && z == 0) {
							SIDES.mods.add(vector);
						} else {
							DIAGONALS.mods.add(vector);
						}
						ALL.mods.add(vector);
					}
		}
	}

	/**
	 * Internal snake for selections.
	 * Sequentially returns blocks in a world created from given coordinate set.
	 */
	public static class BlockSnake implements Iterator<Block> {
		/**
		 * Absolute block coordinates. The entries of snake are offsets added to these.
		 */
		private final int[] origin;
		private final World world;
		
		final List<int[]> snake;
		private int pointer = 0;
		private Filter filter;

		/** 
		 * Creates a new BlockSnake from an origin point, world and a list of
		 * relative coordinates
		 * 
		 * @implNote faster constructor, relies on all arguments not being null and
		 *           the list being modifiable
		 */
		BlockSnake(World world, Location origin, List<int[]> snake) {
			// The list is stored without copying, so callers must pass a list they no longer
			// change.
			this.origin = new int[] { origin.getBlockX(), origin.getBlockY(), origin.getBlockZ() };
			this.snake = snake;
			this.world = world;
		}

		
		/**
		 * Creates a snake from given points in world
		 * 
		 * @param origin  location, block coordinates
		 * @param snake   list of all coordinates to be traversed
		 */
		public BlockSnake(Location origin, List<int[]> snake) {
			// The list is copied so later changes by the caller do not affect the iteration.
			this(origin.getWorld(), origin, new ArrayList<>(snake));
		}

		
		/**
		 * Creates a snake from given origin in given world with given snake
		 * 
		 * @param world   not null
		 * @param origin  not null
		 * @param snake   not null
		 */
		public BlockSnake(World world, BlockVector origin, List<int[]> snake) {
			this(world, origin.getLocation(world), new ArrayList<>(snake));
		}

		
		/**
		 * Creates a new BlockSnake that iterates over an area
		 * 
		 * @param min three-dimensional coordinates of a corner of the area (see
		 *            {@link BlockVector})
		 * @param max three-dimensional coordinates of a corner of the area (see
		 *            {@link BlockVector}) diametrically opposed to min
		 */
		public BlockSnake(World world, BlockVector min, BlockVector max) {
			this.origin = new int[] { min.getX(), min.getY(), min.getZ() };
			int[] extents = new int[] { NumberUtils.delta(origin[0], max.getX()) + 1,
							NumberUtils.delta(origin[1], max.getY()) + 1,
							NumberUtils.delta(origin[2], max.getZ()) + 1 };
			int[] loc = new int[3];
			int vol = LocationUtils.volume(min, max);
			List<int[]> snake = new ArrayList<>();
			// The zero offset is added before the loop, so the loop starts at 1 and the list holds
			// vol entries in total.
			snake.add(new int[3]);
			for (int i = 1; i < vol; i++) { // skip one element: new int[3]
				loc[0] = ++loc[0] % extents[0];
				if (loc[0] == 0) {
					loc[1] = ++loc[1] % extents[1];
					if (loc[1] == 0) {
						loc[2] = ++loc[2] % extents[2];
					}
				}
				snake.add(loc.clone());
			}
			this.snake = snake;
			this.world = world;
		}

		@Override
		public boolean hasNext() {
			// Entries whose block the filter rejects are skipped first, so next() has one to give.
			while (filter != null && pointer != snake.size() && !filter.test(world.getBlockAt(origin[0] + snake.get(pointer)[0],
							origin[1] + snake.get(pointer)[1], origin[2] + snake.get(pointer)[2]))) pointer++;
			if (pointer != snake.size()) { return true; }
			return false;
		}

		
		public void applyFilter(@Nonnull Filter filter) {
			// Replaces any earlier filter. Because the snake is shared, the filter affects every
			// later iteration of the selection.
			this.filter = Conditions.assertNotNull(filter);
		}
		
		
		@Override
		public Block next() {
			int[] coords = snake.get(pointer++);
			Block block = world.getBlockAt(origin[0] + coords[0], origin[1] + coords[1],
							origin[2] + coords[2]);
			// Rejected blocks are skipped by moving on to the following entry.
			if(filter != null && block != null) {
				if(!filter.test(block)) return next();
			}
			return block;
		}
	}

	/**
	 * Creates a single-block selection
	 * 
	 * @param l non-null
	 */
	public AreaSelection(@Nonnull Location l) {
		// A single zero offset, wrapped in an ArrayList because the package constructor keeps the
		// list without copying it.
		this.snake = new BlockSnake(l.getWorld(), l, new ArrayList<>(Arrays.asList(new int[][] { new int[3], })));
	}

	
	/**
	 * Creates a radius-size selection
	 * 
	 * @param l      non-null
	 * @param radius must not be negative
	 */
	public AreaSelection(@Nonnull Location l, @Nonnegative int radius) {
		// NPE if l is null
		Location min = l.clone().subtract(radius, radius, radius);
		Location max = l.clone().add(radius, radius, radius);
		// Corners are normalised so BlockSnake receives the smaller corner first.
		min = LocationUtils.getMin(min, max);
		max = LocationUtils.getMax(min, max);
		this.snake = new BlockSnake(l.getWorld(), new BlockVector(min), new BlockVector(max));
	}

	
	/**
	 * Creates a selection of the 2 points
	 * 
	 * @param l1 non-null
	 * @param l2 non-null
	 */
	public AreaSelection(@Nonnull Location l1, @Nonnull Location l2) {
		// Both locations must be in the same World instance, compared by reference.
		Conditions.assertTrue(l1.getWorld() == l2.getWorld());
		Location min = LocationUtils.getMin(Conditions.assertNotNull(l1), Conditions.assertNotNull(l2));
		Location max = LocationUtils.getMax(l1, l2);
		this.snake = new BlockSnake(l1.getWorld(), new BlockVector(min), new BlockVector(max));
	}

	
	/**
	 * Creates a 3D orthogonal selection of the 2 points
	 * 
	 * @param l1 non-null
	 * @param l2 non-null
	 */
	public AreaSelection(@Nonnull World w, @Nonnull BlockVector l1, @Nonnull BlockVector l2) {
		// Corners are normalised so BlockSnake receives the smaller corner first.
		BlockVector min = LocationUtils.getMin(Conditions.assertNotNull(l1), Conditions.assertNotNull(l2));
		BlockVector max = LocationUtils.getMax(l1, l2);
		this.snake = new BlockSnake(Conditions.assertNotNull(w), min, max);
	}

	
	/**
	 * Finds a blocks-size selection
	 * 
	 * @param l               non-null
	 * @param veinMax         must be positive
	 * @param direction       non-null
	 * @param materials       nullable
	 * @param whitelist 	  true to select only materials from {@code materials}
	 */
	public AreaSelection(@Nonnull Location l, @Positive int veinMax, @Nonnull Direction direction,
	                @Nullable List<Material> materials, boolean whitelist) {
		int[] origin = new int[] { l.getBlockX(), l.getBlockY(), l.getBlockZ() };
		int found = 0;
		Location current = l.getBlock().getLocation();
		World world = current.getWorld();
		Set<Location> visited = new HashSet<>();
		visited.add(current);
		List<int[]> path = new ArrayList<>(Arrays.asList(new int[][] { new int[3], }));
		// Breadth first: each neighbour of every accepted block is tested once, so all branches are
		// followed and the walk ends when veinMax blocks are found or no unvisited match is left.
		for (int i = 0; i < path.size(); i++) {
			for (BlockVector offset : direction.mods) {
				Block b = world.getBlockAt(origin[0] + path.get(i)[0] + offset.getX(), origin[1] + path.get(i)[1] + offset.getY(), origin[2] + path.get(i)[2] + offset.getZ()); 
				
				if(found == veinMax || (materials != null && materials.contains(b.getType()) != whitelist) || !visited.add(b.getLocation()))
					continue;
				
				found++;
				// Offsets are recorded relative to the block coordinates of l, which the snake uses as
				// its origin.
				path.add(new int[] { b.getX() - origin[0], b.getY() - origin[1], b.getZ() - origin[2] });
			}
		}
		this.snake = new BlockSnake(l.getWorld(), l, path);
	}
	
	
	/**
	 * Finds a blocks-size selection without a material filter
	 * 
	 * @param l               non-null
	 * @param veinMax         must be positive
	 * @param direction       non-null
	 */
	public AreaSelection(@Nonnull Location l, @Positive int veinMax, @Nonnull Direction direction) {
		this(l, veinMax, direction, null, false);
	}
	

	/**
	 * Applies given area action to every block in the selection.
	 * 
	 * @param ac      non-null
	 */
	public void apply(@Nonnull AreaAction.Area0Action ac) {
		// Iterating consumes the shared snake and honours any applied filter.
		for(Block bl: this) {
			ac.action.apply(bl);
		}
	}
	

	/**
	 * Applies given area action to every block in the selection.
	 * 
	 * @param ac      non-null
	 */
	public <A> void apply(@Nonnull AreaAction.Area1Action<A> ac, @Nonnull A a) {
		for(Block bl: this) {
			ac.action.apply(bl, a);
		}
	}
	

	/**
	 * Applies given area action to every block in the selection.
	 * 
	 * @param ac      non-null
	 */
	public <A, B> void apply(@Nonnull AreaAction.Area2Action<A, B> ac, @Nonnull A a, @Nonnull B b) {
		for(Block bl: this) {
			ac.action.apply(bl, a, b);
		}
	}
	

	/**
	 * Returns the size the selection.
	 */
	public int size() {
		// Counts every entry, including those a filter would skip.
		return snake.snake.size();
	}

	
	/**
	 * Returns the {@link BlockSnake} iterator over the selected blocks.
	 */
	@Override
	@Nonnull
	public BlockSnake iterator() {
		return snake;
	}
	
	
	public void applyFilter(@Nonnull Filter filter) {
		snake.applyFilter(filter);
	}
	
	
	/**
	 * A superclass for the typed actions.<br />
	 * As a rule of thumb, use {@link Area0Action} when you can apply your
	 * {@link AreaAction} to every block with an action that contains only
	 * non-static variables. Otherwise, use typed action variation.
	 */
	public abstract static class AreaAction {

		/**
		 * A wrapper for a lambda for in-selection actions.
		 */
		public static class Area0Action extends AreaAction {
			
			private final Action0 action;
			
			protected Area0Action(Action0 action) {
				this.action = action;
			}
			
			public interface Action0 {
				public void apply(Block b);
			}
		}
		
		
		/**
		 * A wrapper for a lambda for in-selection actions.
		 */
		public static class Area1Action<A> extends AreaAction {
			
			private final Action1<A> action;
			
			protected Area1Action(Action1<A> action) {
				this.action = action;
			}
			
			public interface Action1<A> {
				public void apply(Block b, A a);
			}
		}
		
		
		/**
		 * A wrapper for a lambda for in-selection actions.
		 */
		public static class Area2Action<A, B> extends AreaAction {
			
			private final Action2<A, B> action;
			
			protected Area2Action(Action2<A, B> action) {
				this.action = action;
			}
			
			public interface Action2<A, B> {
				public void apply(Block b, A a, B b2);
			}
		}
	}
	
	
	/**
	 * Contains all implemented {@link AreaAction}s.
	 */
	public static class Action {
		
		/**
		 * Contains all implemented fill actions for {@link AreaSelection}.
		 */
		public static class Fill {

			public static final AreaAction.Area1Action<Material> SINGLE = new AreaAction.Area1Action<>((b, m) -> b.setType(m));

			public static final AreaAction.Area1Action<WeightedRandom<Material>> MAP = new AreaAction.Area1Action<>((b, m) -> b.setType(m.getRandom()));
		}
		

		/**
		 * Contains all implemented excavation actions for {@link AreaSelection}.
		 */
		public static class Excavate {

			public static final AreaAction.Area0Action DESTROY = new AreaAction.Area0Action(b -> b.setType(Material.AIR));

			public static final AreaAction.Area1Action<Player> ADD_TO_USER = new AreaAction.Area1Action<>((b, p) -> {
				p.getInventory().addItem(b.getDrops().toArray(new ItemStack[0]));
				b.setType(Material.AIR);
			});

			/**
			 * Breaks the block as if it were mined with the given tool, dropping what that tool
			 * would drop.
			 */
			public static final AreaAction.Area1Action<ItemStack> DROP = new AreaAction.Area1Action<>((b, i) -> b.breakNaturally(i));
		}
		

		/**
		 * Contains all implemented fertilization actions for {@link AreaSelection}.
		 */
		public static class Fertilize {

			public static final AreaAction.Area0Action MAX = new AreaAction.Area0Action(b -> add(b, 100));
			
			public static final AreaAction.Area0Action MIN = new AreaAction.Area0Action(b -> add(b, -100));

			public static final AreaAction.Area0Action INCREMENT = new AreaAction.Area0Action(b -> add(b, 1));
			
			public static final AreaAction.Area1Action<Integer> SPECIFIC_INCREMENT = new AreaAction.Area1Action<>((b, i) -> add(b, i));
			
			
			/**
			 * Only Ageable and Sapling data is changed, and other blocks are returned untouched.
			 * getBlockData returns a copy, so setBlockData is needed to apply the change.
			 */
			private static Block add(Block b, int inc) {
				BlockData data = b.getBlockData();
				if(data instanceof Ageable) {
					Ageable ageable = ((Ageable)data);
					ageable.setAge(NumberUtils.fitNan(ageable.getAge() + inc, ageable.getMaximumAge()));
					data = ageable;
				} else if(data instanceof Sapling) {
					Sapling sapling = ((Sapling)data);
					sapling.setStage(NumberUtils.fitNan(sapling.getStage() + inc, sapling.getMaximumStage()));
					data = sapling;
				} else {
					return b;
				}
				
				b.setBlockData(data);
				return b;
			}
		}
		

		/**
		 * Contains all implemented glow actions for {@link AreaSelection}.
		 */
		public static class Glow {

			public static final AreaAction.Area1Action<ChatColor> PERMANENT = new AreaAction.Area1Action<>((b, c) -> BlockReplica.wrap(b).setGlow(c));
			
			public static final AreaAction.Area2Action<ChatColor, Long> DURATION = new AreaAction.Area2Action<>((b, c, d) -> BlockReplica.wrap(b).setGlow(c, d));
		}
	}
}
