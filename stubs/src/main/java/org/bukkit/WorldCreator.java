// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit;

import org.bukkit.generator.ChunkGenerator;

/** The settings of a world to create; Bukkit.createWorld(creator) makes it. */
public class WorldCreator {

	private final String name;
	private ChunkGenerator generator;
	private World.Environment environment = World.Environment.NORMAL;
	private WorldType type = WorldType.NORMAL;
	private boolean generateStructures = true;

	public WorldCreator(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}

	public ChunkGenerator generator() {
		return generator;
	}

	public WorldCreator generator(ChunkGenerator generator) {
		this.generator = generator;
		return this;
	}

	public WorldCreator environment(World.Environment environment) {
		this.environment = environment;
		return this;
	}

	public WorldCreator type(WorldType type) {
		this.type = type;
		return this;
	}

	public WorldCreator generateStructures(boolean generate) {
		this.generateStructures = generate;
		return this;
	}
}
