/*
 * Reuses the void-world generator of the version one below, a new V17.
 */
package com.mellania.score.version;

import org.bukkit.generator.ChunkGenerator;

public class V18 extends AbstractVersion {

    V18() {
    }

    @Override
    public ChunkGenerator getVoidWorld() {
        return getPrevious().getVoidWorld();
    }

}
