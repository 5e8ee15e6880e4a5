package com.mellania.score.bukkit.block;

import com.mellania.score.SCore;
import com.mellania.score.data.file.SFileManager;
import com.mellania.score.util.ChatUtils;

import java.util.Arrays;

import javax.annotation.Nonnull;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameRule;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockFormEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.generator.ChunkGenerator;

/**
 * Provides use for the world reserved for it.
 * 
 *         <p>
 *         This class is the reserve methods required for the block storage
 *         world. By default, time is stopped and the world cannot be changed.
 *         </p>
 */
public final class BlockStorage extends ChunkGenerator implements Listener {

	/**
	 * Bounds x and z to ±30,000,000, the Minecraft world coordinate limit.
	 */
	private static final int MAX = 30_000_000;
	private static int[] nextBlock = null;

	/**
	 * The name of the storage world.
	 */
	public static final String WORLD_NAME = "BlockStorage";

	private static World dataWorld;
	static {
		World world = Bukkit.getWorld(WORLD_NAME);
		if (world == null) {
			WorldCreator w = new WorldCreator(WORLD_NAME);
			w.generateStructures(false);
			w.environment(World.Environment.NORMAL);
			w.generator(SCore.getVersion().getVoidWorld());
			w.type(WorldType.NORMAL);
			dataWorld = Bukkit.createWorld(w);
		} else {
			dataWorld = world;
		}
		// Frozen time, no weather, mobs, fire or random ticks, so stored blocks are not changed by
		// the world.
		dataWorld.setTime(0);
		dataWorld.setDifficulty(Difficulty.PEACEFUL);
		dataWorld.setGameRule(GameRule.DO_DAYLIGHT_CYCLE, false);
		dataWorld.setGameRule(GameRule.DO_WEATHER_CYCLE, false);
		dataWorld.setGameRule(GameRule.DO_MOB_SPAWNING, false);
		dataWorld.setGameRule(GameRule.DO_FIRE_TICK, false);
		dataWorld.setGameRule(GameRule.RANDOM_TICK_SPEED, 0);
		dataWorld.setGameRule(GameRule.MAX_ENTITY_CRAMMING, Integer.MAX_VALUE);
		FileConfiguration data = SFileManager.getData();
		String nextBlock = data.getString("Plugin.NextBlock");
		int[] blockPos;
		// A fresh store starts the cursor at (-MAX, 0, -MAX). It is persisted as "x,y,z".
		if (nextBlock == null) {
			blockPos = new int[3];
			blockPos[0] = -MAX;
			blockPos[2] = -MAX;
		} else {
			// A malformed stored value throws NumberFormatException here and stops class loading.
			blockPos = Arrays.stream(nextBlock.split(",")).mapToInt(s -> Integer.parseInt(s)).toArray();
		}
		BlockStorage.nextBlock = blockPos;
		Bukkit.getServer().getPluginManager().registerEvents(new BlockStorage(), SCore.getInstance());
	}

	/**
	 * Gets the name of the storage world.
	 * 
	 * @return The name of the storage world.
	 */
	public static String getWorldName() {
		return WORLD_NAME;
	}

	/**
	 * Gets the world that is used for block storage.
	 * 
	 * @return The block storage world.
	 */
	public static World getWorld() {
		return dataWorld;
	}

	private BlockStorage() {
	}

	/**
	 * Initializes the block storage by loading this class.
	 */
	public static void init() {
	}

	/**
	 * Stores this block in the storage world.
	 * 
	 * @param b The block to store, copies everything
	 * @return The location it is now in.
	 */
	@Nonnull
	public static Location save(@Nonnull Block b) {
		// Each call takes a fresh slot, so repeated saves of the same block use different
		// locations.
		Location l = getNextBlockPosition(false);
		BlockReplica.wrap(b).spawn(l);
		return l;
	}

	/**
	 * Gets the corresponding block in the storage world.
	 * 
	 * @param loc The official location of the block you want.
	 * @return The {@link Block} at that location.
	 */
	@Nonnull
	public static Block getBlock(@Nonnull Location loc) {
		// Only the coordinates are used; the location's own world is ignored.
		return dataWorld.getBlockAt(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}

	/**
	 * The cursor is advanced before use, so the first slot is (-29,999,999, 0, -30,000,000). x
	 * runs first, then z, then y. For example, (29,999,999, 0, -30,000,000) is followed by
	 * (-30,000,000, 0, -29,999,999). Reaching y 300 throws.
	 */
	private static Location getNextBlockPosition(boolean peek) {
		int[] newPos = nextBlock.clone();
		int x = newPos[0];
		int y = newPos[1];
		int z = newPos[2];
		if (MAX <= ++x) {
			x = -MAX;
			if (MAX <= ++z) {
				z = -MAX;
				if (300 <= ++y) {
					y = 0;
					throw new RuntimeException("The Helix data world is full!");
				}
			}
		}
		newPos = new int[] { x, y, z };
		// With peek set, the in-memory cursor is not advanced.
		if (!peek) {
			nextBlock = newPos.clone();
		}
		// The cursor is written to disk on every call so slots are not reused after a restart.
		FileConfiguration data = SFileManager.getData();
		data.set("Plugin.NextBlock", newPos[0] + "," + newPos[1] + "," + newPos[2]);
		SFileManager.saveFile(SFileManager.DATA, data);
		return new Location(dataWorld, newPos[0], newPos[1], newPos[2]);
	}

	/**
	 * Checks if a world is the storage world.
	 * 
	 * @param w The world to check.
	 * @return Whether the world is the storage world.
	 */
	public static boolean isDataWorld(World w) {
		// Matched by name, so a world recreated under this name still counts.
		return w.getName().equals(WORLD_NAME);
	}

	/**
	 * Prevent events in BlockStorage
	 * 
	 * @param event Ignite
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onBlockIgnite(BlockIgniteEvent event) {
		// ignoreCancelled skips events that are already cancelled.
		if (isDataWorld(event.getBlock().getWorld()))
			event.setCancelled(true);
	}

	/**
	 * Prevent events in BlockStorage
	 * 
	 * @param event Form
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onBlockForm(BlockFormEvent event) {
		if (isDataWorld(event.getBlock().getWorld()))
			event.setCancelled(true);
	}

	/**
	 * Prevent events in BlockStorage
	 * 
	 * @param event Fade
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onBlockFade(BlockFadeEvent event) {
		if (isDataWorld(event.getBlock().getWorld()))
			event.setCancelled(true);
	}

	/**
	 * Prevent events in BlockStorage
	 * 
	 * @param event Change
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onWorldChange(PlayerChangedWorldEvent event) {
		Player p = event.getPlayer();
		// Fires after arrival, so the player is sent back to the spawn of the world they left.
		if (!isDataWorld(p.getWorld()))
			return;
		p.teleport(event.getFrom().getSpawnLocation());
		ChatUtils.sendMessage("&cYou are not allowed to enter the block storage world!", p);
	}

}
