package com.mellania.score.bukkit.particle;

import com.mellania.score.logic.Conditions;
import com.mellania.score.util.collections.FinalList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.bukkit.Location;

/**
 * Class to handle multiple effects at once easily.
 */
public class ParticleCluster
{
    /**
     * Effects spawn in the order they were added; the same effect may be added more than once.
     */
    private final List<ParticleEffect> particles;

    public ParticleCluster()
    {
        particles = new ArrayList<>();
    }

    /**
     * Adds an effect to this cluster.
     *
     * @param effect The effect, not null
     */
    public void addEffect(@Nonnull ParticleEffect effect)
    {
        // Nulls are rejected here, so spawn never meets a null entry.
        particles.add(Conditions.assertNotNull(effect));
    }

    /**
     * Spawns all effects in this cluster around a specified location.
     *
     * @param location Location to spawn around, not null
     */
    public void spawn(@Nonnull Location location)
    {
        Conditions.assertNotNull(location);
        // An empty cluster spawns nothing, and every effect is spawned around the same location.
        for (ParticleEffect pe : particles)
            pe.spawn(location);
    }

    /**
     * Fetches all the effects in this cluster.
     *
     * @return All effects in this cluster
     */
    public FinalList<ParticleEffect> getEffects()
    {
        // Callers get a wrapper around the list rather than the list itself, so the cluster's
        // effects change only through addEffect.
        return FinalList.of(particles);
    }
}
