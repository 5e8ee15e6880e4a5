/*
 * A repeating task adds extra downward pull to the replicas registered through refreshGravity.
 * Each run lowers the vertical velocity of every loaded, gravity-enabled entity in
 * AFFECTED_ENTITIES by its modifier divided by 25. Entities that fly, swim, stand or climb are
 * skipped. Replicas whose entity is gone or has gravity off are dropped from the set.
 */
package com.mellania.score.bukkit.entity;

import com.mellania.score.SCore;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public final class GravityManager extends BukkitRunnable {

    /**
     * Replicas are compared by identity here, because EntityReplica does not override
     * Object.equals.
     */
    public static final Set<EntityReplica> AFFECTED_ENTITIES = new HashSet<>();
    private static final Set<EntityReplica> REMOVE = new HashSet<>();

    @Override
    public void run() {
        for(EntityReplica e : AFFECTED_ENTITIES) {
            Entity entity = e.getEntity();
            // Only loaded entities with gravity enabled are pulled. Every other replica is dropped
            // from the set and needs refreshGravity to return.
            if(entity != null && entity.hasGravity()) {

                // skip entities that are flying, swimming, grounded or climbing
                switch(EntityType.get(entity)) {
                    // The cases have no break, so a player also gets the living and generic
                    // checks, and a living entity also gets the generic ones; continue moves on to
                    // the next replica.
                    case PLAYER:
                        Player p = (Player) entity;
                        GameMode gm = p.getGameMode();
                        if(p.isFlying() || gm == GameMode.SPECTATOR) continue;
                    case LIVING:
                        if(((LivingEntity) entity).isSwimming()) continue;
                    case ENTITY:
                        if(entity.isOnGround() || SCore.versionAtLeast(17) && entity.isInWater()) continue;
                        Material mat = entity.getLocation().getBlock().getType();
                        if(mat == Material.LADDER || mat == Material.VINE) continue;
                }

                Vector clone = entity.getVelocity();
                // A modifier of 1 subtracts 0.04 per run, and 2.5 subtracts 0.1.
                entity.setVelocity(clone.setY(clone.getY() - (e.getGravity() / 25f)));
            } else {
                // Removals are collected apart, because removing from the set while iterating it
                // would throw ConcurrentModificationException.
                REMOVE.add(e);
            }
        }
        AFFECTED_ENTITIES.removeAll(REMOVE);
        REMOVE.clear();
    }

    // Utils.
    private enum EntityType {
        ENTITY,
        LIVING,
        PLAYER,
        ;

        /**
         * The most specific type is tested first, since every Player is also a LivingEntity.
         */
        private static EntityType get(Entity e) {
            if(e instanceof Player) {
                return PLAYER;
            } else if(e instanceof LivingEntity) {
                return LIVING;
            } else {
                return ENTITY;
            }
        }
    }

}
