package com.mellania.score.bukkit.particle;

import org.bukkit.Location;
import org.bukkit.Vibration;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

/**
 * Internal class for use of 1.17 features/classes.
 *
 */
class ParticleEffect_V17
{
    /**
     * Creates a vibration with the given destination and source.
     *
     * @param origin The origin loc
     * @param destination Destination entity
     * @param travelTime Time for the particle to get to the destination
     *
     * @return The object for the vibration
     */
    static Object createVibration(Location origin, Entity destination, int travelTime)
    {
        // The target is the given entity, in contrast to the fixed block target below.
        return new Vibration(origin, new Vibration.Destination.EntityDestination(destination), travelTime);
    }

    /**
     * Creates a non-moving vibration with the given destination and source.
     *
     * @param origin The origin loc
     * @param destination Destination block
     * @param travelTime Time for the particle to get to the destination
     *
     * @return The object for the vibration
     */
    static Object createVibration(Location origin, Block destination, int travelTime)
    {
        return new Vibration(origin, new Vibration.Destination.BlockDestination(destination), travelTime);
    }

    /**
     * Fetches the version specific class for Vibrations.
     *
     * @return Vibration class for the running version
     */
    static Class<Vibration> getVibrationClass()
    {
        // Callers reach this only after checking for version 17 or later, so the Vibration type is
        // never touched on older servers.
        return Vibration.class;
    }
}
