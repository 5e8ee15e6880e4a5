/*
 * Bukkit entity helpers: teleporting an entity while keeping its facing and speed, and choosing
 * the nearest entity in a list that lies on the viewer's line of sight.
 */
package com.mellania.score.util;

import java.util.List;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

public final class EntityUtils {
    public static void teleport(@Nonnull Entity e, @Nonnull Location l, boolean preservDirection, boolean preservMomentum) {
        // Velocity is read before teleporting so it can be restored afterwards; when
        // preservDirection is set, the caller's Location is changed.
        Vector v = e.getVelocity();
        if (preservDirection) {
            l.setDirection(e.getLocation().getDirection());
        }

        e.teleport(l);
        if (preservMomentum) {
            e.setVelocity(v);
        }

    }

    @CheckForNull
    public static <E extends Entity> E getCrosshair(@Nonnull Entity e, @Nonnull List<E> entities) {
        E target = null;
        double targetSqrd = 0.0D;
        Vector ev = e.getLocation().toVector();
        Vector norm = e.getLocation().getDirection().normalize();

        for (E sugg : entities) {
            // norm has length 1, so the cross product's length is the candidate's distance from
            // the line of sight: a squared length under 1 means within one block of it. The dot
            // test keeps only candidates in front, and n is normalized only after the cross
            // product has used its full length.
            Vector n = sugg.getLocation().toVector().subtract(ev);
            double suggSqrd = sugg.getLocation().distanceSquared(e.getLocation());
            // close to the line of sight, in front of the viewer, and nearer than the current pick
            if (norm.clone().crossProduct(n).lengthSquared() < 1.0D && n.normalize().dot(norm) >= 0.0D
                    && (target == null || targetSqrd > suggSqrd)) {
                target = sugg;
                targetSqrd = suggSqrd;
            }
        }

        return target;
    }
}
