/*
 * Reuses the void-world generator of the version one below.
 */
package com.mellania.score.version;

import org.bukkit.generator.ChunkGenerator;

public class V17 extends AbstractVersion {

    V17() {
    }

    @Override
    public ChunkGenerator getVoidWorld() {
        return getPrevious().getVoidWorld();
    }
}
