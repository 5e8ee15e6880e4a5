/*
 * Reads and writes one value of type T in an item's persistent data, kept as a string under a
 * plugin-scoped key and converted with the given Serializer. The ItemStack and ItemMeta overloads
 * of has, get and set each unwrap to the PersistentDataContainer overload, so every lookup goes
 * through get(PersistentDataContainer) and every write through set(PersistentDataContainer, T).
 */
package com.mellania.score.tags;

import com.mellania.score.SCore;
import com.mellania.score.annotation.SafeNull;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.ScheduleUtils;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class DataTag<T> {

    /**
     * Not final because the scheduled task may assign it after construction; until then it is
     * null.
     */
    private NamespacedKey key;
    private final Serializer<T> serializer;

    public DataTag(@Nonnull final String name, @Nonnull final Serializer<T> type) {
        // The key is named by the caller, so a tag made with the same name after a restart reads
        // the values stored before it, and tags with other names do not see them.
        final JavaPlugin pl = SCore.getInstance();
        // With no plugin instance yet, key creation is deferred through ScheduleUtils.runASAP, so
        // getKey can return null if called before that task runs.
        if(pl == null) {
            ScheduleUtils.runASAP(() ->
                    key = new NamespacedKey(SCore.getInstance(), name));
        } else {
            this.key = new NamespacedKey(pl, name);
        }
        this.serializer = Conditions.assertNotNull(type);
    }


    @Nullable
    public NamespacedKey getKey() {
        return this.key;
    }


    @Nonnull
    public Serializer<T> getSerializer() {
        return this.serializer;
    }


    public boolean has(@SafeNull final ItemStack i) {
        if(i != null && this.has(i.getItemMeta())) return true;
        return false;
    }


    public boolean has(@SafeNull final ItemMeta m) {
        if(m != null && this.has(m.getPersistentDataContainer())) return true;
        return false;
    }

    public boolean has(@SafeNull final PersistentDataContainer c) {
        // Present means a stored string that deserializes to a non-null value; what the value is
        // does not matter.
        if(c != null && this.get(c) != null) return true;
        return false;
    }


    public boolean has(@SafeNull final ItemStack i, @Nullable final T value) {
        if(i != null && this.has(i.getItemMeta(), value)) return true;
        return false;
    }


    public boolean has(@SafeNull final ItemMeta m, @Nullable final T value) {
        if(m != null && this.has(m.getPersistentDataContainer(), value)) return true;
        return false;
    }

    public boolean has(@SafeNull final PersistentDataContainer c, @Nullable final T value) {
        // With a null value this is true when the tag is absent, since get then returns null.
        if(c != null && Objects.equals(value, this.get(c))) return true;
        return false;
    }


    @CheckForNull
    public T get(@SafeNull final ItemStack i) {
        return i == null ? null : this.get(i.getItemMeta());
    }


    @CheckForNull
    public T get(@SafeNull final ItemMeta m) {
        return m == null ? null : this.get(m.getPersistentDataContainer());
    }


    @CheckForNull
    public T get(@SafeNull final PersistentDataContainer c) {
        if(c == null) return null;
        final String s = c.get(this.key, PersistentDataType.STRING);
        return s != null ? this.serializer.deserialize(s) : null;
    }


    public void set(@Nonnull final ItemStack i, @Nullable final T value) {
        Conditions.assertNotNull(i);
        final ItemMeta m = i.getItemMeta();
        this.set(m, value);
        // getItemMeta returns a copy, so the changed meta must be written back or the item keeps
        // its old data.
        i.setItemMeta(m);
    }


    public void set(@Nonnull final ItemMeta m, @Nullable final T value) {
        this.set(m.getPersistentDataContainer(), value);
    }


    public void set(@Nonnull final PersistentDataContainer c, @Nullable final T value) {
        // Setting null removes the entry, so a later get returns null and has(c) is false.
        if(value == null) {
            c.remove(this.key);
        } else {
            c.set(this.key, PersistentDataType.STRING, this.serializer.serialize(value));
        }
    }

}
