/*
 * Bukkit event handlers apply the per-entity settings held by EntityReplica. Each handler wraps
 * the event's entity, which creates a default replica if none exists yet. It then scales damage,
 * holds movement, blocks item pickup or drop, adjusts death drops and experience, or puts the
 * entity back into gravity handling. Fall damage is scaled twice: first by the gravity modifier at
 * LOWEST priority, then by the damage multiplier at HIGHEST. On death the replica leaves the
 * registry, so its settings end with that entity.
 */
package com.mellania.score.bukkit.entity;

import com.mellania.score.util.ChatUtils;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public final class EntityListeners implements Listener {

    @EventHandler(priority = EventPriority.LOWEST)
    public void onFallDamage(EntityDamageEvent e) {
        if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
            double g = EntityReplica.wrap(e.getEntity()).getGravity();
            // Only a positive gravity modifier scales the fall, so 0 leaves the damage as it is.
            // For example, gravity 2 on 6 damage gives 12, which onEntityDamage then scales again.
            if(0 < g) {
                e.setDamage(e.getDamage() * g);
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onMove(PlayerMoveEvent e) {
        EntityReplica replica = EntityReplica.wrap(e.getPlayer());
        // A player is held in place until the timer set by setImmoveable restores canMove. With
        // canLook only the position is held and the rotation goes through.
        if (!replica.getCanMove() && replica.canLook) {
            // Starting from a clone of the old location keeps the position, and only the new yaw
            // and pitch are copied over.
            Location to = e.getFrom().clone();
            to.setYaw(e.getTo().getYaw());
            to.setPitch(e.getTo().getPitch());
            e.setTo(to);
        } else if (!replica.getCanMove()) {
            // Cancelling sends the player back to the from location, so the rotation is reverted
            // as well.
            e.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onItemPickup(EntityPickupItemEvent e) {
        EntityReplica replica = EntityReplica.wrap(e.getEntity());
        if (replica.canPickupItems()) {
            return;
        }
        e.setCancelled(true);
        // remind sends this message at most once per short window, while onItemDrop sends its
        // message on every attempt.
        replica.remind(EntityReplica.Reminder.PICK_UP_ITEM);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onItemDrop(PlayerDropItemEvent e) {
        EntityReplica replica = EntityReplica.wrap(e.getPlayer());
        Player p = e.getPlayer();
        if (replica.canDropItems()) return;
        ChatUtils.sendMessage("&cYou are not allowed to drop items!", p);
        e.setCancelled(true);
    }

    @EventHandler
    public void onEntitySpawn(EntitySpawnEvent e) {
        // Players are refreshed on join instead.
        if(e.getEntity() instanceof Player) return;
        // A replica restored with a nonzero modifier goes back into GravityManager's set once its
        // entity exists; a fresh replica has 0 and stays out.
        EntityReplica.wrap(e.getEntity()).refreshGravity();
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        EntityReplica.wrap(e.getPlayer()).refreshGravity();
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityDeath(EntityDeathEvent e) {
        EntityReplica replica = EntityReplica.wrap(e.getEntity());
        // A replica that may not drop items loses even the vanilla drops; otherwise its custom
        // drops are added to them.
        if (!replica.canDropItems()) {
            e.getDrops().clear();
        } else if (replica.getDrops().size() != 0) {
            e.getDrops().addAll(replica.getDrops());
        }

        Integer xp = replica.getDeathXp();
        if (xp != null) {
            // Negative death experience drops nothing and goes to the killer instead: with -5 and
            // a killer at 10 total experience, 10 - (-5) gives 15, floored at zero.
            e.setDroppedExp(xp < 0 ? 0 : xp);
            Player killer = e.getEntity().getKiller();
            if (xp < 0 && killer != null) {
                int newXp = killer.getTotalExperience() - xp;
                newXp = newXp < 0 ? 0 : newXp;
                killer.setTotalExperience(newXp);
            }
        }

        // Passing false keeps the entity, and only the replica leaves the registry, so a later
        // wrap of the same id starts from defaults.
        replica.remove(false);
    }

    /**
     * This scales the base damage, so armor and the like still apply once to the result; 4 with a
     * multiplier of 0.5 sets 2. For falls it stacks on top of the gravity scaling.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityDamage(EntityDamageEvent e) {
        if (!(e.getEntity() instanceof LivingEntity)) return;
        EntityReplica replica = EntityReplica.wrap(e.getEntity());
        e.setDamage(e.getDamage() * replica.getDamageTaken());
    }

}
