/*
 * Supplies the void-world chunk generator by delegating to the previous version's.
 */
package com.mellania.score.version;

import org.bukkit.generator.ChunkGenerator;

public class V16 extends AbstractVersion {

    V16() {
    }

    @Override
    public ChunkGenerator getVoidWorld() {
        return getPrevious().getVoidWorld();
    }

}
