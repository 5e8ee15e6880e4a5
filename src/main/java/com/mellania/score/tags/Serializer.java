/*
 * Converts values to strings and back so they can be kept as string data, as DataTag does. Fixed
 * instances cover booleans, numbers, strings, UUIDs, locations, blocks, materials, YAML
 * configurations and lists of strings, players and entities. ListSerializer turns a per-element
 * conversion into a list conversion, so a new list type only supplies serializeE and deserializeE.
 * The numeric deserializers use the boxed valueOf methods, which throw NumberFormatException on
 * text that is not a number of that type.
 */
package com.mellania.score.tags;

import com.mellania.score.bukkit.block.BlockStorage;
import com.mellania.score.util.LocationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public interface Serializer<T> {

    Serializer<Boolean> BOOLEAN = new Serializer<Boolean>() {


        @Nonnull
        @Override
        public String serialize(@Nonnull Boolean value) {
            return value.toString();
        }

        @Nonnull
        @Override
        public Boolean deserialize(@Nonnull String s) {
            // Boolean.valueOf gives true only for "true" in any case; every other text, including
            // malformed text, reads as false rather than failing.
            return Boolean.valueOf(s);
        }

    };

    Serializer<Byte> BYTE = new Serializer<Byte>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull Byte value) {
            return value.toString();
        }

        @Nonnull
        @Override
        public Byte deserialize(@Nonnull String s) {
            return Byte.valueOf(s);
        }

    };

    Serializer<Short> SHORT = new Serializer<Short>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull Short value) {
            return value.toString();
        }

        @Nonnull
        @Override
        public Short deserialize(@Nonnull String s) {
            return Short.valueOf(s);
        }

    };

    Serializer<Integer> INTEGER = new Serializer<Integer>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull Integer value) {
            return value.toString();
        }

        @Nonnull
        @Override
        public Integer deserialize(@Nonnull String s) {
            return Integer.valueOf(s);
        }
    };

    Serializer<Long> LONG = new Serializer<Long>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull Long value) {
            return value.toString();
        }

        @Nonnull
        @Override
        public Long deserialize(@Nonnull String s) {
            return Long.valueOf(s);
        }

    };

    Serializer<Float> FLOAT = new Serializer<Float>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull Float value) {
            return value.toString();
        }

        @Nonnull
        @Override
        public Float deserialize(@Nonnull String s) {
            return Float.valueOf(s);
        }

    };

    Serializer<Double> DOUBLE = new Serializer<Double>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull Double value) {
            // Double.toString may use exponent form such as "1.0E10", which Double.valueOf reads
            // back.
            return value.toString();
        }

        @Nonnull
        @Override
        public Double deserialize(@Nonnull String s) {
            return Double.valueOf(s);
        }
    };

    Serializer<String> STRING = new Serializer<String>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull String value) {
            return value;
        }

        @Nonnull
        @Override
        public String deserialize(@Nonnull String s) {
            return s;
        }
    };

    /**
     * Inside this interface the field named UUID hides the type name in expressions, which is why
     * the methods call java.util.UUID.fromString by its full name.
     */
    Serializer<UUID> UUID = new Serializer<UUID>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull UUID value) {
            return value.toString();
        }

        @Nonnull
        @Override
        public UUID deserialize(@Nonnull String s) {
            // UUID.fromString throws IllegalArgumentException on malformed text.
            return java.util.UUID.fromString(s);
        }

    };

    Serializer<Location> LOCATION = new Serializer<Location>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull Location value) {
            return LocationUtils.toString(value);
        }

        @Nonnull
        @Override
        public Location deserialize(@Nonnull String s) {
            return LocationUtils.fromString(s);
        }

    };

    Serializer<Block> BLOCK = new Serializer<Block>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull Block value) {
            // The block is kept as the location string of what BlockStorage.save returns, and read
            // back by passing the parsed location to BlockStorage.getBlock.
            return LocationUtils.toString(BlockStorage.save(value));
        }

        @Nonnull
        @Override
        public Block deserialize(@Nonnull String s) {
            return BlockStorage.getBlock(LocationUtils.fromString(s));
        }

    };

    Serializer<Material> MATERIAL = new Serializer<Material>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull Material value) {
            return value.toString();
        }

        @Nonnull
        @Override
        public Material deserialize(@Nonnull String s) {
            // Material.valueOf needs the exact constant name and throws IllegalArgumentException
            // for any other text.
            return Material.valueOf(s);
        }

    };

    Serializer<List<String>> STRING_LIST = new ListSerializer<String>() {


        @Nonnull
        @Override
        public String serializeE(@Nonnull String value) {
            return value;
        }

        @Nonnull
        @Override
        public String deserializeE(@Nonnull String s) {
            return s;
        }

    };

    Serializer<List<Player>> PLAYER_LIST = new ListSerializer<Player>() {

        @Nonnull
        @Override
        public String serializeE(@Nonnull Player value) {
            // Players and entities are stored by UUID only, so reading back looks up the live
            // object the server has at that moment.
            return value.getUniqueId().toString();
        }

        @CheckForNull
        @Override
        public Player deserializeE(@Nonnull String s) {
            return Bukkit.getPlayer(java.util.UUID.fromString(s));
        }

    };

    Serializer<List<Entity>> ENTITY_LIST = new ListSerializer<Entity>() {

        @Nonnull
        @Override
        public String serializeE(@Nonnull Entity value) {
            return value.getUniqueId().toString();
        }

        @CheckForNull
        @Override
        public Entity deserializeE(@Nonnull String s) {
            return Bukkit.getEntity(java.util.UUID.fromString(s));
        }

    };

    Serializer<FileConfiguration> FILE_CONFIGURATION = new Serializer<FileConfiguration>() {

        @Nonnull
        @Override
        public String serialize(@Nonnull FileConfiguration value) {
            return value.saveToString();
        }

        @Nonnull
        @Override
        public FileConfiguration deserialize(@Nonnull String s) {
            // Each read builds a new YamlConfiguration, so the returned object is separate from
            // the one that was serialized.
            final FileConfiguration c = new YamlConfiguration();
            try {
                c.loadFromString(s);
                return c;
            } catch (final InvalidConfigurationException e) {
                e.printStackTrace();
                return null;
            }
        }

    };

    /**
     * DataTag.has(c, value) compares the read-back value with equals, so an instance where
     * deserialize(serialize(v)) is not equal to v makes that check false.
     */
    @Nonnull
    String serialize(@Nonnull final T value);

    @Nonnull
    T deserialize(final @Nonnull String s);

    /**
     * Joins the serialized elements with commas and splits on commas to read them back, so
     * ["a","b"] becomes "a,b". A comma or percent sign inside an element is written as %2C or %25,
     * and empty elements are kept; a list of one empty element is stored as %00, since "" is the
     * empty list. Elements that read back as null, such as a player no longer online, are left out.
     */
    abstract class ListSerializer<T> implements Serializer<List<T>> {

        @Nonnull
        @Override
        public String serialize(@Nonnull final List<T> list) {
            // Needed because with no elements the loop leaves s empty and substring(1) below would
            // throw.
            if(list.size() == 0) return "";
            String s = "";
            for(final T e : list) {
                // Each element gets a leading comma, which substring(1) strips from the first; %
                // is escaped before the comma so the % in %2C is not escaped again, and "a,b%"
                // becomes "a%2Cb%25".
                s += "," + this.serializeE(e).replace("%", "%25").replace(",", "%2C");
            }
            // Two empty elements give ",," and so ",", which splits back into two empty strings.
            return s.equals(",") ? "%00" : s.substring(1);
        }

        @Nonnull
        @Override
        public List<T> deserialize(@Nonnull final String s) {
            final List<T> l = new ArrayList<>();
            // an empty list is serialized as ""
            if(s.isEmpty()) return l;
            // The limit -1 keeps trailing empty strings, so "a," reads as ["a", ""] instead of
            // ["a"].
            for(final String e : s.split(",", -1)) {
                // %2C is undone before %25, so "%25%2C", written for "%,", becomes "%25," and then
                // "%,".
                final T t = this.deserializeE(e.equals("%00") ? "" : e.replace("%2C", ",").replace("%25", "%"));
                if(t != null) l.add(t);
            }
            return l;
        }

        /**
         * Converts one element; its result may contain commas or percent signs, which serialize
         * escapes.
         */
        @Nonnull
        public abstract String serializeE(@Nonnull final T value);

        @CheckForNull
        public abstract T deserializeE(@Nonnull final String s);
    }


}
