// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.block;

import org.bukkit.block.CreatureSpawner;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;
import org.bukkit.entity.EntityType;

/** A spawner's state: the kind of entity it spawns (null until set). */
public class CraftCreatureSpawner extends CraftBlockState implements CreatureSpawner {

	private EntityType spawnedType;

	public CraftCreatureSpawner(CraftWorld world, int x, int y, int z, CraftBlockData data) {
		super(world, x, y, z, data);
	}

	protected CraftCreatureSpawner(CraftCreatureSpawner other) {
		super(other);
		this.spawnedType = other.spawnedType;
	}

	@Override
	public CraftCreatureSpawner copy() {
		return new CraftCreatureSpawner(this);
	}

	@Override
	public EntityType getSpawnedType() {
		return spawnedType;
	}

	@Override
	public void setSpawnedType(EntityType type) {
		this.spawnedType = type;
	}
}
