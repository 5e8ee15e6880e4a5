/*
 * Checks EntityReplica settings on the server from ServerTest: timed and permanent glow with its
 * team color, tags, a per-player hide packet, and glow kept for a player who logs in again. It
 * also checks that saved settings load again in a second server started in a fresh class loader
 * from a copy of Data.yml.
 */
package com.mellania.score.bukkit.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.data.file.SFileManager;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.Test;

import net.minecraft.network.protocol.game.PacketPlayOutEntityDestroy;

/** Entity look and memory. */
class EntityReplicaTest extends ServerTest {

	private static Entity spawn() {
		return server.getWorld("world").spawnEntity(new Location(server.getWorld("world"), 5, 64, 5), EntityType.ZOMBIE);
	}

	private static Team teamOf(Entity e) {
		return Bukkit.getScoreboardManager().getMainScoreboard().getTeams().stream()
				.filter(t -> t.getEntries().contains(e.getUniqueId().toString())).findFirst().orElse(null);
	}

	@Test
	void glowTagsAndHidePacket() {
		Entity zombie = spawn();
		EntityReplica replica = EntityReplica.wrap(zombie);
		// A timed glow sets the glowing flag and a team of that color; after its 20 ticks both go
		// and getGlow returns null.
		replica.setGlow(ChatColor.AQUA, 20);
		assertTrue(((CraftEntity) zombie).isGlowing());
		assertEquals(ChatColor.AQUA, teamOf(zombie).getColor());
		server.tick(20);
		assertFalse(((CraftEntity) zombie).isGlowing());
		assertNull(teamOf(zombie));
		assertNull(replica.getGlow());
		replica.setGlow(ChatColor.BLUE);
		// When a timed glow laid over a permanent one ends, the permanent blue comes back.
		replica.setGlow(ChatColor.GOLD, 20);
		server.tick(20);
		assertTrue(((CraftEntity) zombie).isGlowing());
		assertEquals(ChatColor.BLUE, teamOf(zombie).getColor());

		replica.tag("boss");
		// A fresh wrap of the same entity sees the tag.
		assertTrue(EntityReplica.wrap(zombie).hasTag("boss"));
		replica.untag("boss");
		assertFalse(replica.hasTag("boss"));

		CraftPlayer alex = join("Alex");
		replica.setInvisible(alex);
		// setInvisible sends the player a destroy packet naming the entity's id, the first packet
		// since joining.
		assertArrayEquals(new int[] { zombie.getEntityId() }, ((PacketPlayOutEntityDestroy) alex.getPackets().get(0)).getIds());

		// a player who logs in again is a new object
		EntityReplica a = EntityReplica.wrap(alex);
		a.setGlow(ChatColor.RED);
		server.removePlayer(alex);
		CraftPlayer back = join("Alex");
		// The replica wrapped before logout still reaches the new player object, so it is not tied
		// to the old one.
		a.setGlow(ChatColor.RED);
		assertTrue(back.isGlowing());
	}

	@Test
	void savedSettingsComeBackAfterARestart() throws Exception {
		Entity zombie = spawn();
		EntityReplica replica = EntityReplica.wrap(zombie);
		replica.setDamageTaken(0.5f);
		Entity gone = spawn();
		EntityReplica.wrap(gone).setDamageTaken(2);
		SFileManager.saveAll();
		// The second entity is saved once and then removed; the next save must drop it, as the
		// last assertion checks.
		EntityReplica.wrap(gone).remove(false);
		replica.setGlow(ChatColor.GREEN);
		replica.tag("guard");
		replica.setDamageTaken(1);
		replica.setCanPickupItems(false);
		replica.setDeathXp(5);
		SFileManager.saveAll();

		File restarted = Files.createTempDirectory("restart").toFile();
		new File(restarted, "plugins/SCore").mkdirs();
		Files.copy(SFileManager.DATA.toPath(), new File(restarted, "plugins/SCore/Data.yml").toPath());
		// Surefire's property holds the test class path when it is set; otherwise the JVM's own
		// class path is used.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		URL[] urls = Arrays.stream(classPath.split(File.pathSeparator)).map(p -> {
			try {
				return new File(p).toURI().toURL();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}).toArray(URL[]::new);
		// With the platform class loader as parent, none of the loaded plugin or server classes
		// are shared. Every static, the wrapped replicas included, starts empty, as after a
		// restart.
		try (URLClassLoader fresh = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader())) {
			Class<?> serverClass = fresh.loadClass("org.bukkit.craftbukkit.v1_17_R1.CraftServer");
			Object second = serverClass.getMethod("start", File.class).invoke(null, restarted);
			Object plugin = serverClass.getMethod("loadPlugin", ClassLoader.class, URL.class).invoke(second, fresh, pluginYml(fresh));
			assertEquals(true, plugin.getClass().getMethod("isEnabled").invoke(plugin));

			// Types from the fresh loader differ from this class's, so the loaded replica is read
			// by reflection and its glow enum is compared by name.
			Class<?> replicas = fresh.loadClass(EntityReplica.class.getName());
			Object loaded = ((Map<?, ?>) replicas.getMethod("getWrappedUUIDs").invoke(null)).get(zombie.getUniqueId());
			assertEquals("GREEN", ((Enum<?>) replicas.getMethod("getGlow").invoke(loaded)).name());
			assertEquals(true, replicas.getMethod("hasTag", String.class).invoke(loaded, "guard"));
			assertEquals(1f, replicas.getMethod("getDamageTaken").invoke(loaded));
			assertEquals(false, replicas.getMethod("canPickupItems").invoke(loaded));
			assertEquals(5, replicas.getMethod("getDeathXp").invoke(loaded));
			assertNull(((Map<?, ?>) replicas.getMethod("getWrappedUUIDs").invoke(null)).get(gone.getUniqueId()));
		}
	}
}
