/*
 * Provides the void-world generator: it returns false from each shouldGenerate method it
 * overrides, leaves generateBedrock empty, reports the void biome everywhere and sets the spawn at
 * x 0, y 320, z 0. One static instance serves every call.
 */
package com.mellania.score.version;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.generator.BiomeProvider;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.generator.WorldInfo;

public final class V19 extends AbstractVersion {

    V19() {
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

        public boolean shouldGenerateCaves() {
            return false;
        }

        public boolean shouldGenerateDecorations() {
            return false;
        }

        public boolean shouldGenerateMobs() {
            return false;
        }

        public boolean shouldGenerateStructures() {
            return false;
        }

        public boolean shouldGenerateNoise() {
            return false;
        }

        public boolean shouldGenerateSurface() {
            return false;
        }

        public boolean shouldGenerateBedrock() {
            return false;
        }

        /**
         * Does nothing, so a call places no bedrock.
         */
        public void generateBedrock(WorldInfo worldInfo, Random random, int chunkX, int chunkZ, ChunkGenerator.ChunkData chunkData) {
        }

        /**
         * A new VoidBiome is created per call; it holds no state, so instances are
         * interchangeable.
         */
        public BiomeProvider getDefaultBiomeProvider(WorldInfo worldInfo) {
            return new VoidBiome();
        }

        private static class VoidBiome extends BiomeProvider {
            public Biome getBiome(WorldInfo worldInfo, int x, int y, int z) {
                return Biome.THE_VOID;
            }

            /**
             * THE_VOID is the only biome listed, matching getBiome at every coordinate.
             */
            public List<Biome> getBiomes(final WorldInfo worldInfo) {
                return Arrays.asList(Biome.THE_VOID);
            }
        }
    }

}
