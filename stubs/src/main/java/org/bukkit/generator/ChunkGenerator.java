// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.generator;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Shapes the terrain of a world. The stand-in's worlds start empty (all air) whatever the generator; a world asks its
 * generator only for a fixed spawn location.
 */
public abstract class ChunkGenerator {

	/** The blocks of one chunk as a generator fills them. */
	public interface ChunkData {
	}

	/** The biomes of one chunk. */
	public interface BiomeGrid {
	}

	/** The spawn location of worlds made with this generator, or null to let the world choose. */
	public Location getFixedSpawnLocation(World world, Random random) {
		return null;
	}

	/** Empty (all air) chunk data. */
	protected final ChunkData createChunkData(World world) {
		return new ChunkData() {
		};
	}
}
