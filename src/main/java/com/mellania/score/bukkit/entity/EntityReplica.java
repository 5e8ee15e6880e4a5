/*
 * Keeps per-entity settings keyed by UUID, so they hold even while the entity is not loaded: item
 * pickup and drop permission, death experience and drops, a damage multiplier, a gravity modifier,
 * a glow colour, tags and a timed movement lock. wrap returns the one replica registered for an id
 * and creates it on first use. The listeners read these settings, and GravityManager reads the
 * replicas that refreshGravity registers. A glow is shown through one scoreboard team per colour,
 * created when the class loads. Class loading also restores saved settings when PersistEntityData
 * is on, and save writes back only the values that differ from the defaults.
 */
package com.mellania.score.bukkit.entity;

import com.mellania.score.SCore;
import com.mellania.score.annotation.SafeNull;
import com.mellania.score.data.file.SFileManager;
import com.mellania.score.expansion.ProtocolLib;
import com.mellania.score.logic.Conditions;
import com.mellania.score.parsers.Wrapper;
import com.mellania.score.util.ChatUtils;
import com.mellania.score.util.NumberUtils;
import com.mellania.score.util.ScheduleUtils;
import com.mellania.score.util.collections.FinalList;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public final class EntityReplica implements Listener {

    /**
     * Messages sent through remind, which limits how often one player sees them.
     */
    public enum Reminder {
        PICK_UP_ARTIFACT,
        PICK_UP_ITEM,
        ;

        @Nonnull
        public String getMessage() {
            switch(this) {
                case PICK_UP_ARTIFACT:
                    return "&cYou are not allowed to pick up this artifact!";
                case PICK_UP_ITEM:
                    return "&cYou are not allowed to pick up items!";
            }
            return null;
        }
    }

    /**
     * Registry of live replicas; wrap and getWrappedUUIDs share this map directly.
     */
    private static final Map<UUID, EntityReplica> ENTITIES = new HashMap<>();
    /**
     * A replica held here moves into ENTITIES the first time wrap asks for its id; save merges
     * ENTITIES into this map.
     */
    private static final Map<UUID, EntityReplica> UNDEFINED_ENTITIES = new HashMap<>();

    @Nonnull
    public static Map<UUID, EntityReplica> getWrappedUUIDs() {
        return ENTITIES;
    }

    @Nonnull
    public static EntityReplica wrap(@Nonnull Entity o) {
        return wrap(o.getUniqueId());
    }

    @Nonnull
    private static EntityReplica wrap(@Nonnull UUID id) {
        Conditions.assertNotNull(id);
        EntityReplica replica = ENTITIES.get(id);
        // The assignment inside the condition takes the replica out of UNDEFINED_ENTITIES while it
        // is promoted into ENTITIES.
        if (replica == null && (replica = UNDEFINED_ENTITIES.remove(id)) != null) {
            ENTITIES.put(id, replica);
        }

        if (replica != null) {
            return replica;
        } else {
            EntityReplica replica_ = new EntityReplica(id);
            ENTITIES.put(id, replica_);
            return replica_;
        }
    }

    /**
     * This is an overload, not an override of Object.equals, so HashMap and HashSet still compare
     * replicas by identity; it compares the id and the resolved entity instance.
     */
    public boolean equals(@SafeNull EntityReplica o) {
        return o != null
                && id.equals(o.id)
                && this.getEntity() == o.getEntity();
    }

    /**
     * Any later wrap for this id builds a new replica with defaults; with true, a loaded entity is
     * also removed from the world.
     */
    public void remove(boolean removeEntity) {
        ENTITIES.remove(id);
        UNDEFINED_ENTITIES.remove(id);
        if (removeEntity && getEntity() != null) {
            getEntity().remove();
        }
    }

    private boolean canPickupItems = true;
    private boolean canDropItems = true;

    public void setCanPickupItems(boolean b) {
        canPickupItems = b;
    }
    public boolean canPickupItems() {
        return canPickupItems;
    }

    public void setCanDropItems(boolean b) {
        canDropItems = b;
    }
    public boolean canDropItems() {
        return canDropItems;
    }

    /**
     * null leaves death experience to the game; negative values are handled in
     * EntityListeners.onEntityDeath.
     */
    private Integer deathXp = null;
    @Nullable
    public Integer getDeathXp() {
        return deathXp;
    }

    public void setDeathXp(@Nullable Integer deathXp) {
        this.deathXp = deathXp;
    }

    private final UUID id;
    private Entity host;

    protected EntityReplica(UUID id) {
        this.id = id;
        // Null when the entity is not loaded yet; getEntity retries the lookup.
        this.host = Bukkit.getEntity(id);
    }

    /**
     * Caches the lookup while it stays valid, so a player who logs in again is looked up anew. If
     * the generic entity lookup finds nothing, the player lookup is tried.
     */
    @Nullable
    public Entity getEntity() {
        if (this.host == null || !this.host.isValid()) {
            Entity e = Bukkit.getEntity(id);
            this.host = e == null
                    ? Bukkit.getPlayer(id)
                    : e;
        }
        return this.host;
    }

    private float gravityModifier = 0f;
    /**
     * {@code 0} -> no gravity
     */
    public void setGravity(float gravityModifier) {
        this.gravityModifier = gravityModifier;
        refreshGravity();
    }

    /**
     * Membership in GravityManager's set follows the modifier: zero removes the replica, and
     * nonzero adds it only while the entity is loaded. Spawn and join call this again, so entities
     * that were unloaded join once they appear.
     */
    void refreshGravity() {
        if(gravityModifier == 0f) {
            GravityManager.AFFECTED_ENTITIES.remove(this);
        } else if(getEntity() != null) {
            GravityManager.AFFECTED_ENTITIES.add(this);
        }
    }

    public float getGravity() {
        return gravityModifier;
    }

    /**
     * Extra items added to the vanilla drops on death, saved as a list under Drops.
     */
    private List<ItemStack> drops = new ArrayList<>();
    public void addDrop(@Nonnull ItemStack i) {
        Conditions.assertNotNull(i);
        drops.add(i);
    }

    @Nonnull
    public FinalList<ItemStack> getDrops() {
        return FinalList.of(drops);
    }

    /**
     * defaults to {@code 1.0f}, multiplier applied to incoming damage
     */
    private float damageTakenMultiplier = 1f;
    public void setDamageTaken(float m) {
        damageTakenMultiplier = m;
    }

    public float getDamageTaken() {
        return damageTakenMultiplier;
    }

    /**
     * Visual glow indicator, {@code null} removes the glow.
     * With a positive duration the previous glow color is
     * restored once the duration has passed.
     */
    private ChatColor tint = null;
    /**
     * A time of -1 gives a permanent glow with no restore.
     */
    public void setGlow(ChatColor c) {
        setGlow(c, -1);
    }

    // Late glow overrides
    private UUID glowTaskID = null;
    /**
     * Colour in effect before the first pending timed glow, restored when the newest timed glow
     * ends.
     */
    private ChatColor originalGlowTaskColor = null;

    public void setGlow(ChatColor c, long time) {
        ChatColor cur = tint;
        final Entity e = getEntity();
        // An entity that is not loaded, as at a start, keeps its colour through the team entry.
        if (e != null) e.setGlowing(c != null);
        this.tint = c;

        // On a scoreboard an entry belongs to at most one team, so adding it to the new colour's
        // team moves it; only clearing the glow needs an explicit removal.
        if (c == null) {
            if (cur != null) {
                COLOR_TEAMS.get(cur).removeEntry(id.toString());
            }
        } else {
            // Formatting codes such as bold have no team in COLOR_TEAMS, hence the colour check.
            Conditions.assertTrue(c.isColor());
            COLOR_TEAMS.get(c).addEntry(id.toString());
        }

        final ChatColor finCur;
        // Take red, then blue for 100, then green for 50 before blue ends. The saved colour stays
        // red, only green's task matches the id, and after 50 red returns. An untimed call leaves
        // the pending id, so that restore still runs.
        if(this.glowTaskID == null) {
            finCur = originalGlowTaskColor = cur;
        } else {
            finCur = cur = originalGlowTaskColor;
        }

        // Each timed call takes a new id. A delayed restore applies the colour from before the
        // first pending timed glow only if no later timed call has replaced the id.
        // A time of zero or below schedules no restore, which makes the glow permanent.
        if(0 < time) {
            final UUID glowTaskID = this.glowTaskID = UUID.randomUUID();
            ScheduleUtils.runIn(time, () -> {
                if (glowTaskID.equals(EntityReplica.this.glowTaskID)) {
                    // This runs while glowTaskID is still set, so the nested call keeps finCur as
                    // the restore colour; both fields are cleared afterwards.
                    setGlow(finCur, -1);
                    originalGlowTaskColor = null;
                    EntityReplica.this.glowTaskID = null;
                }
            });
        }
    }
    public ChatColor getGlow() {
        return tint;
    }

    private static Constructor<?> entityDestroyPacket = null;
    private static Class<?> packetClass = null;
    static {
        // From 17 on, the destroy packet is built by reflection. A server string containing 1.17
        // but not 1.17. takes the single int constructor, and any other takes an int array.
        // Failures print the trace and leave the fields null.
        if (SCore.versionAtLeast(17)) {
            try {
                final String ver = Bukkit.getVersion();
                entityDestroyPacket = Class.forName("net.minecraft.network.protocol.game.PacketPlayOutEntityDestroy").getConstructor(ver.contains("1.17") && !ver.contains("1.17.") ? int.class : int[].class);
                packetClass = Class.forName("net.minecraft.network.protocol.Packet");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private static final String PLAYER_CONNECTION_FIELD;
    private static final String SEND_PACKET_METHOD;
    static {
        // Reflective member names that setInvisible uses to reach a player's connection and send
        // the packet; the send method name changes from 18 on.
        PLAYER_CONNECTION_FIELD = "b";
        SEND_PACKET_METHOD = SCore.versionAtLeast(18)
                ? "a"
                : "sendPacket";
    }

    /**
     * Hides the entity from the given players by sending them
     * an entity destroy packet.
     */
    public void setInvisible(Iterable<? extends Player> p) {
        // One packet with the entity's id is built and sent to each player in turn; an error while
        // building or sending is printed and ends the loop.
        final Entity e = getEntity();
        if(SCore.versionAtLeast(17)) {
            try {
                final String ver = Bukkit.getVersion();
                final boolean ver1_17 = ver.contains("1.17") && !ver.contains("1.17.");
                Object packet = ver1_17 ? entityDestroyPacket.newInstance(e.getEntityId()) : entityDestroyPacket.newInstance((Object) new int[]{e.getEntityId()});
                for (Player player : p) {
                    final Object handle = player.getClass().getMethod("getHandle").invoke(player);
                    final Object playerConnection = handle.getClass().getField(PLAYER_CONNECTION_FIELD).get(handle);
                    playerConnection.getClass().getMethod(SEND_PACKET_METHOD, packetClass).invoke(playerConnection, packet);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Below 17, hiding goes through ProtocolLib, and without it the call throws.
            if (SCore.PROTOCOL_LIB.isEnabled()) {
                ProtocolLib.destroyEntity(p, e);
            } else {
                throw new RuntimeException("missing vital dependency: ProtocolLib");
            }
        }
    }

    public void setInvisible(Player... players) {
        setInvisible(Arrays.asList(players));
    }

    /**
     * Free-form labels where duplicates collapse, saved under Tags.
     */
    private final Set<String> tags = new HashSet<>();
    public void tag(@Nonnull String s) {
        Conditions.assertNotNull(s);
        tags.add(s);
    }
    public boolean hasTag(@Nonnull String s) {
        Conditions.assertNotNull(s);
        return tags.contains(s);
    }
    public void untag(@Nonnull String s) {
        Conditions.assertNotNull(s);
        tags.remove(s);
    }

    private boolean canMove = true;
    /**
     * Read by EntityListeners.onMove while canMove is false.
     */
    boolean canLook;
    public boolean getCanMove() {
        return canMove;
    }

    /**
     * Token of the newest setImmoveable call.
     */
    private Wrapper<Boolean> last = new Wrapper<>(true);
    public void setImmoveable(long time, boolean canLook) {
        // Only players are locked; other entities are left as they are.
        if(!(getEntity() instanceof Player)) return;
        Wrapper<Boolean> wrapper = new Wrapper<>(true);
        // Setting the previous token to false stops its timer from freeing the player, so only the
        // latest call's timer restores movement. A 100 lock followed 10 later by a 20 lock frees
        // the player at 30.
        last.set(false);
        last = wrapper;
        canMove = false;
        this.canLook = canLook;
        ScheduleUtils.runIn(time, () -> {
            if (wrapper.get()) canMove = true;
        });
    }

    // UNEXPOSED COLLECTIONS.
    private static final Set<Player> DECLINE_REMINDER;
    private static final ChatColor[] TEAM_COLORS;
    private static final Map<ChatColor, Team> COLOR_TEAMS = new HashMap<>();
    static {
        DECLINE_REMINDER = new HashSet<>();
        // Only real colours get a team, not formatting codes.
        TEAM_COLORS = Arrays.stream(ChatColor.values()).filter(c -> c.isColor()).collect(Collectors.toList()).toArray(new ChatColor[0]);
        Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
        // Teams left with this prefix from an earlier load are unregistered first, since
        // registerNewTeam rejects a name that already exists.
        if(board.getTeams().size() != 0) board.getTeams().forEach(t -> {
            if(t.getName().startsWith("HelixColorTeam")) {
                t.unregister();
            }
        });
        for(int i = 0; i < TEAM_COLORS.length; i++) {
            final ChatColor c = TEAM_COLORS[i];
            // The team's number is the colour's index in TEAM_COLORS.
            Team team = board.registerNewTeam("HelixColorTeam" + i);
            team.setColor(c);
            COLOR_TEAMS.put(c, team);
        }

        // The defaults passed here match the values save leaves out, so an absent key gives the
        // default setting. A key that is not a UUID, or a Tint that is not a ChatColor name,
        // throws and stops the class from initialising.
        if(persist()) {
            FileConfiguration data = SFileManager.getData();
            ConfigurationSection entities = data.getConfigurationSection("Entities");
            if (entities != null) {
                for (String key : entities.getKeys(false)) {
                    UUID id = UUID.fromString(key);
                    String path = "Entities." + key + ".";
                    EntityReplica entity = EntityReplica.wrap(id);
                    // only non-default values are saved
                    entity.setCanDropItems(data.getBoolean(path + "DropItems", true));
                    entity.setCanPickupItems(data.getBoolean(path + "PickupItems", true));
                    entity.setDamageTaken((float) data.getDouble(path + "DamageMultiplier", 1.0));
                    String deathXpStr = data.getString(path + "DeathXp");
                    entity.setDeathXp(deathXpStr == null ? null : NumberUtils.parseInt(deathXpStr));
                    // No default is given, so a missing key reads 0 and keeps gravity off.
                    entity.setGravity((float) data.getDouble(path + "GravityModifier"));
                    String tint = data.getString(path + "Tint");
                    if (tint != null) {
                        entity.setGlow(ChatColor.valueOf(tint));
                    }
                    for (String s : data.getStringList(path + "Tags")) {
                        entity.tag(s);
                    }
                    @SuppressWarnings("unchecked")
                    List<ItemStack> items = (List<ItemStack>) data.getList(path + "Drops");
                    if (items != null) {
                        items.forEach(entity::addDrop);
                    }
                }
            }
        }

    }

    /**
     * Calling this loads the class, which runs the static blocks above.
     */
    public static void init() {
        // initializes entities
    }

    private static boolean persist() {
        return SFileManager.getSettings().getBoolean("PersistEntityData");
    }

    public static void save() {
        if(!persist()) return;
        FileConfiguration data = SFileManager.getData();
        // entities is UNDEFINED_ENTITIES itself, so the wrapped replicas are merged into that map.
        Map<UUID, EntityReplica> entities = UNDEFINED_ENTITIES;
        entities.putAll(getWrappedUUIDs());
        // Entries of replicas removed since an earlier save go too.
        ConfigurationSection saved = data.getConfigurationSection("Entities");
        if (saved != null) {
            for (String key : saved.getKeys(false)) {
                if (!entities.containsKey(UUID.fromString(key))) data.set("Entities." + key, null);
            }
        }
        for (var entry : entities.entrySet()) {
            String path = "Entities." + entry.getKey() + ".";
            EntityReplica entity = entry.getValue();
            Entity entityInstance = entity.getEntity();
            // A loaded entity that is not living is skipped, and its stored entry, if any, stays
            // as it was; unloaded entities are still written.
            if(entityInstance != null && !(entityInstance instanceof LivingEntity)) continue;
            // Keys from an earlier save go, so the entry holds just the current settings.
            data.set("Entities." + entry.getKey(), null);
            // Only non-default values are written, matching the defaults used when loading.
            if(!entity.canDropItems()) {
                data.set(path + "DropItems", entity.canDropItems());
            }
            if(!entity.canPickupItems()) {
                data.set(path + "PickupItems", entity.canPickupItems());
            }
            if(entity.getDamageTaken() != 1f) {
                data.set(path + "DamageMultiplier", entity.getDamageTaken());
            }
            if(entity.getDeathXp() != null) {
                data.set(path + "DeathXp", entity.getDeathXp());
            }
            if(entity.getGravity() != 0) {
                data.set(path + "GravityModifier", entity.getGravity());
            }
            if(entity.tags.size() != 0) {
                data.set(path + "Tags", new ArrayList<>(entity.tags));
            }
            if(entity.getGlow() != null) {
                data.set(path + "Tint", entity.getGlow().name());
            }
            if(entity.drops.size() != 0) {
                data.set(path + "Drops", entity.drops);
            }
        }
        SFileManager.saveFile(SFileManager.DATA, data);
    }

    // Utils.
    public void remind(@Nonnull Reminder r) {
        Conditions.assertNotNull(r);
        // Looks the entity up directly rather than through the cached host.
        Entity e = Bukkit.getEntity(id);
        if (e instanceof Player && !DECLINE_REMINDER.contains(e)) {
            Player p = (Player) e;
            // A player gets at most one reminder per 40 ticks, and attempts inside that window are
            // silent.
            DECLINE_REMINDER.add(p);
            ChatUtils.sendMessage(r.getMessage(), p);
            Bukkit.getScheduler().runTaskLater(SCore.getInstance(), new Runnable() {
                @Override
                public void run() { DECLINE_REMINDER.remove(p); }
            }, 40);
        }
    }

}
