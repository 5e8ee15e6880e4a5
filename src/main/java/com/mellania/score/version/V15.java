/*
 * Provides a void-world generator that returns every chunk as empty chunk data and sets the spawn
 * at x 0, y 320, z 0, with one static instance returned on every call.
 */
package com.mellania.score.version;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.generator.ChunkGenerator;

public class V15 extends AbstractVersion {

    V15() {
    }

    private static final VoidWorld VOID_WORLD = new VoidWorld();

    @Override
    public ChunkGenerator getVoidWorld() {
        return VOID_WORLD;
    }

    public static final class VoidWorld extends ChunkGenerator {
        public Location getFixedSpawnLocation(World world, Random random) {
            return new Location(world, 0, 320, 0);//teleport to sky
        }

        /**
         * Uses the BiomeGrid form of generateChunkData and leaves the grid untouched.
         */
        public ChunkGenerator.ChunkData generateChunkData(World world, Random random, int chunkX, int chunkZ, ChunkGenerator.BiomeGrid biome) {
            return createChunkData(world);//empty world
        }
    }
}
