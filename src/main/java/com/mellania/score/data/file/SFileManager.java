/*
 * Creates and reads the plugin's YAML files in its data folder. init makes the folder and its
 * Custom subfolder, then copies each bundled resource to its file only when the file is missing,
 * which keeps files already on disk. Getters parse their file anew on every call, so edits reach
 * disk and later reads only through saveFile. Other helpers delete a file, copy a configuration
 * section in place and derive an unused name.
 */
package com.mellania.score.data.file;

import com.mellania.score.SCore;
import com.mellania.score.bukkit.entity.EntityReplica;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.io.FileUtils;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class SFileManager {

    public static final File FOLDER = SCore.getInstance().getDataFolder();
    public static final File CUSTOM_FOLDER = new File(FOLDER, "Custom");

    // 1st level
    public static final File SETTINGS = new File(FOLDER, "Settings.yml");
    public static final File DATA = new File(FOLDER, "Data.yml");

    // 2nd level
    public static final File COLORS = new File(CUSTOM_FOLDER, "Colors.yml");

    public static void init() {
        File[] folders = {
            FOLDER,
            CUSTOM_FOLDER
        };
        for (int i = 0; i < folders.length; i++) {
            loadFolder(folders[i]);
        }
        loadFile(SETTINGS);
        loadFile(DATA);
        loadFile(COLORS);
    }

    /**
     * Returns false when the folder already exists; otherwise calls mkdirs, which also creates
     * missing parents, and returns true.
     */
    public static boolean loadFolder(File folder) {
        if (folder.exists()) {
            return false;
        }
        try {
            folder.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Nullable
    private static FileConfiguration loadFile(@Nonnull File file) {
        return loadFile(file, SCore.getInstance());
    }

    /**
     * Looks up the bundled resource by the file's bare name, so Custom/Colors.yml is copied from a
     * root resource named Colors.yml. Returns null both when the file already exists and when
     * copying fails, so null does not mean the file is absent.
     */
    @Nullable
    public static FileConfiguration loadFile(@Nonnull File file, @Nonnull JavaPlugin plugin) {
        if (file.exists()) {
            return null;
        }
        try {
            FileUtils.copyInputStreamToFile(plugin.getResource(file.getName()), file);
            return YamlConfiguration.loadConfiguration(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes config to file and returns the file parsed again from disk, or null if saving or
     * parsing throws.
     */
    @Nullable
    public static FileConfiguration saveFile(@Nonnull File file, @Nonnull FileConfiguration config) {
        try {
            config.save(file);
            return YamlConfiguration.loadConfiguration(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void removeFile(@Nonnull File file) {
        try {
            Files.deleteIfExists(Paths.get(file.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each key under origin to the same relative path under destination in the same config,
     * recursing into nested sections. Origin stays in place and nothing is saved. For origin "a"
     * holding a.b.c = 1 and destination "x", it creates section x.b and sets x.b.c = 1. The origin
     * section must exist.
     */
    @Nonnull
    public static FileConfiguration copyConfigurationSection(@Nonnull FileConfiguration config, @Nonnull String origin, @Nonnull String destination) {
        for (String key : config.getConfigurationSection(origin).getKeys(false)) {
            String path = "." + key;
            String pathOrigin = origin + path;
            String pathDestination = destination + path;
            Object value = config.get(pathOrigin);
            if (value instanceof ConfigurationSection) {
                config.createSection(pathDestination);
                config = copyConfigurationSection(config, pathOrigin, pathDestination);
                continue;
            }
            config.set(pathDestination, value);
        }
        return config;
    }

    public static void  saveAll() {
        EntityReplica.save();
    }

    // 1st level
    @Nonnull
    public static FileConfiguration getSettings() {
        return YamlConfiguration.loadConfiguration(SETTINGS);
    }

    @Nonnull
    public static FileConfiguration getData() {
        return YamlConfiguration.loadConfiguration(DATA);
    }

    // Custom manager

    public static CustomObjects custom() {
        return new CustomObjects();
    }

    public static final class CustomObjects {
        private CustomObjects() {};
        // 2nd level

        public FileConfiguration getColors() {
            return YamlConfiguration.loadConfiguration(COLORS);
        }

    }

    // Get String
    @Nonnull
    public static String getNewName(@Nonnull String addition, @Nonnull String oldName, @Nonnull Collection<String> collection) {
        // Prefixes addition until the name is free. For example, addition "_" and oldName "a",
        // with "a" and "_a" taken, yields "__a".
        String newName = oldName;
        while (collection.contains(newName)) {
            newName = addition + newName;
        }
        return newName;
    }

}
