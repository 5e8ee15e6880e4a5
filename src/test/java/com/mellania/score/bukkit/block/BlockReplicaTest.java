/*
 * Checks BlockReplica on the server started by ServerTest. Spawning a wrapped block elsewhere
 * copies its type, block data and tile state: sign text and color, container items and lock,
 * spawner type, banner patterns and skull owner. A glow is shown by a slime in the same block that
 * is glowing, invisible and in a scoreboard team of the glow color. The class also checks how
 * timed glows end, which glow remains afterwards, and that gravity blocks take no glow.
 */
package com.mellania.score.bukkit.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Banner;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.Container;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.block.Sign;
import org.bukkit.block.Skull;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.data.Ageable;
import org.bukkit.craftbukkit.v1_17_R1.block.CraftSign;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftSlime;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.Test;

/** Copies of blocks and their glow. */
class BlockReplicaTest extends ServerTest {

	private static World world() {
		return server.getWorld("world");
	}

	/**
	 * Copies from into y 10 at the given x in the same world; each case uses its own x, so copies
	 * never land on one another.
	 */
	private static Block copy(Block from, int x) {
		Block to = world().getBlockAt(x, 10, 0);
		BlockReplica.wrap(from).spawn(to.getLocation());
		return to;
	}

	/** The glow carriers standing in that block. */
	private static List<Entity> slimes(Block b) {
		// Matches slimes whose location equals the block's corner location exactly, which is where
		// these assertions expect the glow carriers.
		return world().getEntities().stream()
				.filter(e -> e instanceof CraftSlime && e.getLocation().equals(b.getLocation())).toList();
	}

	@Test
	void copiesTypeDataAndStateAndGlows() {
		Block sign = world().getBlockAt(0, 5, 0);
		sign.setType(Material.OAK_SIGN);
		CraftSign s = (CraftSign) sign.getState();
		s.setLine(0, "Hello");
		s.setLine(3, "World");
		s.setColor(DyeColor.RED);
		s.setGlowingText(true);
		// update(true) writes the edited state back to the block; without it the copy would see an
		// unchanged sign.
		s.update(true);
		CraftSign c = (CraftSign) copy(sign, 100).getState();
		assertEquals(List.of("Hello", "", "", "World"), List.of(c.getLine(0), c.getLine(1), c.getLine(2), c.getLine(3)));
		assertEquals(DyeColor.RED, c.getColor());
		assertTrue(c.isGlowingText());

		Block chest = world().getBlockAt(1, 5, 0);
		chest.setType(Material.CHEST);
		Chest ch = (Chest) chest.getState();
		ch.getBlockInventory().setItem(4, new ItemStack(Material.DIAMOND, 3));
		assertEquals(new ItemStack(Material.DIAMOND, 3), ((Chest) copy(chest, 101).getState()).getBlockInventory().getItem(4));

		Block wheat = world().getBlockAt(2, 5, 0);
		wheat.setType(Material.WHEAT);
		Ageable age = (Ageable) wheat.getBlockData();
		age.setAge(5);
		wheat.setBlockData(age);
		assertEquals(5, ((Ageable) copy(wheat, 102).getBlockData()).getAge());

		BlockReplica glowing = BlockReplica.wrap(world().getBlockAt(3, 5, 0));
		// setType on the replica changes the world block at once, as the next assertion shows.
		glowing.setType(Material.STONE);
		assertEquals(Material.STONE, world().getBlockAt(3, 5, 0).getType());
		glowing.setGlow(ChatColor.AQUA);
		CraftSlime slime = (CraftSlime) slimes(world().getBlockAt(3, 5, 0)).get(0);
		assertTrue(slime.isGlowing());
		assertTrue(slime.getActivePotionEffects().stream().anyMatch(e -> e.getType() == PotionEffectType.INVISIBILITY));
		Team team = Bukkit.getScoreboardManager().getMainScoreboard().getTeams().stream()
				.filter(t -> t.getEntries().contains(slime.getUniqueId().toString())).findFirst().get();
		assertEquals(ChatColor.AQUA, team.getColor());
		assertEquals(ChatColor.AQUA, glowing.getGlow());

		BlockReplica timed = BlockReplica.wrap(world().getBlockAt(4, 5, 0));
		// Both get a 20-tick red glow: the block at x 4 had no glow, while the one at x 3 already
		// glows aqua.
		timed.setGlow(ChatColor.RED, 20);
		glowing.setGlow(ChatColor.RED, 20);
		server.tick(20);
		// After 20 ticks a timed glow ends. The block that had none loses its slime, and the other
		// returns to aqua with its one slime kept rather than a second spawned.
		assertTrue(slimes(world().getBlockAt(4, 5, 0)).isEmpty());
		assertEquals(ChatColor.AQUA, glowing.getGlow());
		assertEquals(1, slimes(world().getBlockAt(3, 5, 0)).size());
		// A permanent glow set while a timed one is pending wins: after the timer's 20 ticks the
		// glow is still green.
		glowing.setGlow(ChatColor.RED, 20);
		glowing.setGlow(ChatColor.GREEN);
		server.tick(20);
		assertEquals(ChatColor.GREEN, glowing.getGlow());
	}

	@Test
	void spawnerChestLockContainerBannerAndSkullStateIsCopied() {
		Block spawner = world().getBlockAt(0, 6, 0);
		spawner.setType(Material.SPAWNER);
		CreatureSpawner sp = (CreatureSpawner) spawner.getState();
		sp.setSpawnedType(EntityType.ZOMBIE);
		sp.update(true);
		assertEquals(EntityType.ZOMBIE, ((CreatureSpawner) copy(spawner, 110).getState()).getSpawnedType());

		Block chest = world().getBlockAt(1, 6, 0);
		chest.setType(Material.CHEST);
		Chest ch = (Chest) chest.getState();
		ch.setLock("key");
		ch.update(true);
		assertEquals("key", ((Chest) copy(chest, 111).getState()).getLock());

		Block barrel = world().getBlockAt(2, 6, 0);
		barrel.setType(Material.BARREL);
		Container b = (Container) barrel.getState();
		b.setLock("secret");
		b.getInventory().setItem(0, new ItemStack(Material.APPLE));
		b.update(true);
		Container bc = (Container) copy(barrel, 112).getState();
		assertEquals("secret", bc.getLock());
		assertEquals(new ItemStack(Material.APPLE), bc.getInventory().getItem(0));

		Block banner = world().getBlockAt(3, 6, 0);
		banner.setType(Material.RED_BANNER);
		Banner bn = (Banner) banner.getState();
		bn.setPatterns(List.of(new Pattern(DyeColor.BLUE, "STRIPE_TOP")));
		bn.update(true);
		Banner bnc = (Banner) copy(banner, 113).getState();
		assertEquals(DyeColor.RED, bnc.getBaseColor());
		assertEquals(List.of(new Pattern(DyeColor.BLUE, "STRIPE_TOP")), bnc.getPatterns());

		Block head = world().getBlockAt(4, 6, 0);
		head.setType(Material.PLAYER_HEAD);
		Skull sk = (Skull) head.getState();
		sk.setOwningPlayer(join("Ann"));
		sk.update(true);
		assertEquals("Ann", ((Skull) copy(head, 114).getState()).getOwningPlayer().getName());
	}

	@Test
	void glowIsRefusedOnGravityBlocksAndDroppedWhenTurningToOne() {
		BlockReplica sand = BlockReplica.wrap(world().getBlockAt(0, 7, 0));
		sand.setType(Material.SAND);
		server.getConsoleSender().getMessages().clear();
		// Sand is refused with a console error and gets no slime, because sand can fall.
		sand.setGlow(ChatColor.RED);
		assertEquals(List.of("§cCan not apply glow to gravity blocks!"), server.getConsoleSender().getMessages());
		assertTrue(slimes(world().getBlockAt(0, 7, 0)).isEmpty());

		BlockReplica stone = BlockReplica.wrap(world().getBlockAt(1, 7, 0));
		stone.setType(Material.STONE);
		// Changing the color reuses the slime, so one carrier stands there with the latest color.
		stone.setGlow(ChatColor.GREEN);
		stone.setGlow(ChatColor.BLUE);
		assertEquals(1, slimes(world().getBlockAt(1, 7, 0)).size());
		assertEquals(ChatColor.BLUE, stone.getGlow());
		// Turning the block into gravel drops the glow: the slime is removed and getGlow returns
		// null.
		stone.setType(Material.GRAVEL);
		assertTrue(slimes(world().getBlockAt(1, 7, 0)).isEmpty());
		assertNull(stone.getGlow());
	}
}
