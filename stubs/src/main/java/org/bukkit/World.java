// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {

	enum Environment {
		NORMAL
	}

	String getName();

	Block getBlockAt(int x, int y, int z);

	Location getSpawnLocation();

	void setTime(long time);

	void setDifficulty(Difficulty difficulty);

	<T> boolean setGameRule(GameRule<T> rule, T value);

	<T> T getGameRuleValue(GameRule<T> rule);

	/** The entities in this world, players excepted (the server keeps those). */
	List<Entity> getEntities();

	<T extends Entity> T spawn(Location location, Class<T> type);

	Entity spawnEntity(Location location, EntityType type);

	void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ,
			double extra);

	<T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, T data);
}
