/*
 * Checks that serializing a block stores a copy in the block storage world, and that each further
 * copy goes to the next slot along x. It also checks that the storage world cancels ignite, form
 * and fade events inside it and sends entering players back.
 */
package com.mellania.score.bukkit.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.data.file.SFileManager;
import com.mellania.score.tags.Serializer;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockFormEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.junit.jupiter.api.Test;

/** Blocks kept in the storage world. */
class BlockStorageTest extends ServerTest {

	/**
	 * Dispatches e to every listener and reports whether one of them cancelled it.
	 */
	private static boolean cancelled(Event e) {
		server.getPluginManager().callEvent(e);
		return ((Cancellable) e).isCancelled();
	}

	@Test
	void copiesLandAtNextSlotsAndTheWorldIsGuarded() {
		World world = server.getWorld("world");
		Block stone = world.getBlockAt(1, 70, 1);
		stone.setType(Material.STONE);
		String text = Serializer.BLOCK.serialize(stone);
		Block stored = Serializer.BLOCK.deserialize(text);
		assertEquals(BlockStorage.getWorld(), stored.getWorld());
		// The first slot is x -29,999,999, y 0, z -30,000,000, and Data.yml records the slot last
		// filled under Plugin.NextBlock.
		assertEquals(List.of(-29_999_999, 0, -30_000_000), List.of(stored.getX(), stored.getY(), stored.getZ()));
		assertEquals(Material.STONE, stored.getType());
		assertEquals("-29999999,0,-30000000", SFileManager.getData().getString("Plugin.NextBlock"));

		stone.setType(Material.GOLD_BLOCK);
		// The next save takes the slot one further along x, -29,999,998. The first copy stays
		// stone even though the source block has since changed.
		Location next = BlockStorage.save(stone);
		assertEquals(-29_999_998, next.getBlockX());
		assertEquals(Material.GOLD_BLOCK, BlockStorage.getBlock(new Location(world, -29_999_998, 0, -30_000_000)).getType());
		assertEquals(Material.STONE, stored.getType());
		assertEquals("-29999998,0,-30000000", SFileManager.getData().getString("Plugin.NextBlock"));

		Block inStorage = BlockStorage.getWorld().getBlockAt(3, 3, 3);
		assertTrue(cancelled(new BlockIgniteEvent(inStorage, null)));
		assertTrue(cancelled(new BlockFormEvent(inStorage, inStorage.getState())));
		assertTrue(cancelled(new BlockFadeEvent(inStorage, inStorage.getState())));
		// The same events outside the storage world are left alone.
		assertFalse(cancelled(new BlockIgniteEvent(stone, null)));
		assertFalse(cancelled(new BlockFadeEvent(stone, stone.getState())));

		CraftPlayer p = join("Ann");
		// A teleport into the storage world is turned back to the spawn of the main world, and the
		// player gets an error message.
		p.teleport(new Location(BlockStorage.getWorld(), 0, 80, 0));
		assertEquals(world, p.getWorld());
		assertEquals(world.getSpawnLocation(), p.getLocation());
		assertEquals(List.of("§cYou are not allowed to enter the block storage world!"), p.getMessages());
	}
}
