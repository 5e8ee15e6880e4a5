// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameRule;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_17_R1.block.CraftBlock;
import org.bukkit.craftbukkit.v1_17_R1.block.CraftBlockState;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftDragonFireball;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftEgg;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftEnderPearl;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftFireball;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftSlime;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftSnowball;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftTrident;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftWitherSkull;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.generator.ChunkGenerator;

/**
 * A world held in memory: blocks by coordinates (air until set), entities (players excepted), game rules, time and
 * difficulty. Particles spawned in it are recorded, not shown.
 */
public class CraftWorld implements World {

	private record Position(int x, int y, int z) {
	}

	private final String name;
	private final ChunkGenerator generator;
	private final Map<Position, CraftBlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<ParticleRecord> particles = new ArrayList<>();
	private final Map<GameRule<?>, Object> gameRules = new HashMap<>();
	private final Location spawn;
	private long time;
	private Difficulty difficulty = Difficulty.EASY;

	public CraftWorld(String name, ChunkGenerator generator) {
		this.name = name;
		this.generator = generator;
		gameRules.put(GameRule.DO_DAYLIGHT_CYCLE, true);
		gameRules.put(GameRule.DO_WEATHER_CYCLE, true);
		gameRules.put(GameRule.DO_MOB_SPAWNING, true);
		gameRules.put(GameRule.DO_FIRE_TICK, true);
		gameRules.put(GameRule.RANDOM_TICK_SPEED, 3);
		gameRules.put(GameRule.MAX_ENTITY_CRAMMING, 24);
		Location fixed = generator == null ? null : generator.getFixedSpawnLocation(this, new Random());
		this.spawn = fixed == null ? new Location(this, 0, 64, 0) : fixed;
	}

	@Override
	public String getName() {
		return name;
	}

	/** The generator the world was made with, or null. */
	public ChunkGenerator getGenerator() {
		return generator;
	}

	// Blocks

	@Override
	public CraftBlock getBlockAt(int x, int y, int z) {
		return new CraftBlock(this, x, y, z);
	}

	/** The world's own state of the block (a new air state where nothing is set). */
	public CraftBlockState getLiveState(int x, int y, int z) {
		CraftBlockState state = blocks.get(new Position(x, y, z));
		return state != null ? state : new CraftBlockState(this, x, y, z, CraftBlockData.of(Material.AIR));
	}

	/** Makes the state the block's own state at its coordinates. */
	public void setLiveState(CraftBlockState state) {
		Position p = new Position(state.getX(), state.getY(), state.getZ());
		if (state.getType() == Material.AIR)
			blocks.remove(p);
		else
			blocks.put(p, state);
	}

	// World settings

	@Override
	public Location getSpawnLocation() {
		return spawn.clone();
	}

	@Override
	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	@Override
	public <T> boolean setGameRule(GameRule<T> rule, T value) {
		if (value == null)
			return false;
		gameRules.put(rule, value);
		return true;
	}

	@Override
	public <T> T getGameRuleValue(GameRule<T> rule) {
		return rule.getType().cast(gameRules.get(rule));
	}

	// Entities

	@Override
	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	/** Puts the entity in this world's list (spawning and teleporting do this). */
	public void addEntity(Entity entity) {
		if (!entities.contains(entity))
			entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		for (EntityType t : EntityType.values())
			if (t.getEntityClass() == type && t != EntityType.PLAYER)
				return type.cast(spawnEntity(location, t));
		throw new IllegalArgumentException("Can't spawn an entity of " + type.getName());
	}

	/** Makes the entity, puts it in this world and fires EntitySpawnEvent; cancelled, the entity is removed. */
	@Override
	public Entity spawnEntity(Location location, EntityType type) {
		Location l = location.clone();
		l.setWorld(this);
		UUID id = UUID.randomUUID();
		CraftEntity entity = switch (type) {
		case ARROW -> new CraftArrow(id, l);
		case TRIDENT -> new CraftTrident(id, l);
		case SNOWBALL -> new CraftSnowball(id, l);
		case EGG -> new CraftEgg(id, l);
		case ENDER_PEARL -> new CraftEnderPearl(id, l);
		case FIREBALL -> new CraftFireball(type, id, l);
		case DRAGON_FIREBALL -> new CraftDragonFireball(id, l);
		case WITHER_SKULL -> new CraftWitherSkull(id, l);
		case SLIME -> new CraftSlime(id, l);
		case ZOMBIE -> new CraftLivingEntity(type, id, l);
		default -> throw new IllegalArgumentException("Can't spawn " + type);
		};
		addEntity(entity);
		EntitySpawnEvent event = new EntitySpawnEvent(entity);
		Bukkit.getPluginManager().callEvent(event);
		if (event.isCancelled())
			entity.remove();
		return entity;
	}

	// Particles

	@Override
	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, double extra) {
		spawn(particle, location, count, offsetX, offsetY, offsetZ, extra, null);
	}

	@Override
	public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, T data) {
		spawn(particle, location, count, offsetX, offsetY, offsetZ, 1, data);
	}

	private void spawn(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, double extra, Object data) {
		checkParticleData(particle, data);
		particles.add(new ParticleRecord(particle, location, count, offsetX, offsetY, offsetZ, extra, data));
	}

	/** @throws IllegalArgumentException when the data is missing or not of the particle's data type */
	public static void checkParticleData(Particle particle, Object data) {
		if (data == null && particle.getDataType() != Void.class)
			throw new IllegalArgumentException(particle + " needs data of " + particle.getDataType().getSimpleName());
		if (data != null && !particle.getDataType().isInstance(data))
			throw new IllegalArgumentException(particle + " takes " + particle.getDataType().getSimpleName()
					+ ", not " + data.getClass().getSimpleName());
	}

	/** Every particle spawned in this world, oldest first (the list itself; clear it at will). */
	public List<ParticleRecord> getParticles() {
		return particles;
	}

	@Override
	public String toString() {
		return "CraftWorld[" + name + "]";
	}
}
