/*
 * Reads and writes one dotted key of a YAML file, either through a FileHolder, whose getConfig and
 * save it delegates to, or without one by loading the File afresh on every read and writing it
 * back with SFileManager. Every write is a read-modify-save cycle: the whole configuration is
 * fetched, the key is changed and the whole configuration is saved again. No state is kept between
 * calls apart from the file, key and holder. ListPath narrows the key to a YAML list and adds
 * element-level reads and edits built on the same cycle.
 */
package com.mellania.score.files;

import com.mellania.score.annotation.Nonnegative;
import com.mellania.score.data.file.SFileManager;
import com.mellania.score.identifiers.FileHolder;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Path {

	protected final File file;
	protected final String path, node;
	/**
	 * Null when built from a bare File; getConfig and save test it to choose between delegating to
	 * the holder and accessing the file directly.
	 */
	protected FileHolder f;
	
	public Path(@Nonnull FileHolder holder, @Nonnull String path) {
		this.f = Conditions.assertNotNull(holder);
		this.file = Conditions.assertNotNull(holder.getFile());
		this.path = Conditions.assertNotNull(path);
		// node holds whatever StringUtils.lastEntryOf returns for the key split on literal dots;
		// the backslashes are needed because split takes a regex, where a bare dot would match
		// every character.
		this.node = StringUtils.lastEntryOf(path.split("\\."));
	}
	
	public Path(@Nonnull File file, @Nonnull String path) {
		this.file = Conditions.assertNotNull(file);
		this.path = Conditions.assertNotNull(path);
		this.node = StringUtils.lastEntryOf(path.split("\\."));
	}
	
	@Nonnull
	public final FileConfiguration getConfig() {
		// Without a holder the file is parsed again on each call, so two calls return separate
		// objects, and edits to one are not seen by the other until saved.
		return f == null ? (YamlConfiguration.loadConfiguration(file)) : f.getConfig();
	}
	
	public final void save(@Nonnull FileConfiguration cfg) {
		save(cfg, true);
	}
	public final void save(@Nonnull FileConfiguration cfg, boolean refresh) {
		Conditions.assertNotNull(cfg);
		// The refresh flag only reaches the holder; in the file-only case it has no effect.
		if(f != null) f.save(cfg, refresh);
			 else SFileManager.saveFile(file, cfg);
	}
	
	@Nonnull
	public final File getFile() {
		return file;
	}
	@Nonnull
	public final String getPath() {
		return path;
	}
	@Nonnull
	public final String getNode() {
		return node;
	}
	
	public final void set(@Nullable Object o) {
		set(o, true);
	}
	public final void set(@Nullable Object o, boolean refresh) {
		FileConfiguration config = getConfig();
		// Enum constants are stored as their String.valueOf text, so the file holds a plain string
		// instead of a serialized object.
		if(o instanceof Enum) config.set(path, String.valueOf(o));
					 else config.set(path, o);
		save(config, refresh);
	}
	
	@CheckForNull
	public Object get() {
		return getConfig().get(getPath());
	}
	
	public static final class ListPath extends Path {
		
		/**
		 * Default index for setElement when it is passed a null row; both constructors reject
		 * values below zero.
		 */
		private final int row;
		
		public ListPath(@Nonnull File file, @Nonnull String path, int row) {
			super(file, path);
			Conditions.assertTrue(row >= 0);
			this.row = row;
		}
		public ListPath(@Nonnull FileHolder holder, @Nonnull String path, int row) {
			super(holder, path);
			Conditions.assertTrue(row >= 0);
			this.row = row;
		}
		
		@Override
		@CheckForNull
		public List<?> get() {
			return getConfig().getList(getPath());
		}
		
		@CheckForNull
		public List<String> getString() {
			return getConfig().getStringList(getPath());
		}
		
		@CheckForNull
		public List<Integer> getInteger() {
			return getConfig().getIntegerList(getPath());
		}
		
		@CheckForNull
		public List<Double> getDouble() {
			return getConfig().getDoubleList(getPath());
		}
		
		@CheckForNull
		public Object get(int line) {
			return get().get(line);
		}
		
		@CheckForNull
		public String getString(int line) {
			return getString().get(line);
		}
		
		@CheckForNull
		public Integer getInteger(int line) {
			return getInteger().get(line);
		}
		
		@CheckForNull
		public Double getDouble(int line) {
			return getDouble().get(line);
		}
		
		private List<?> getList(FileConfiguration config) {
			Object value = config.get(path);
			// Anything that is not a list, including a missing key, becomes a new empty list, so
			// addElement can start a fresh list while setElement and removeLine need an index
			// already inside it.
			return (value instanceof List) ? (List<?>)value : new ArrayList<>();
		}
		
		public void setElement(@Nullable Object e, @Nullable Integer row) {
			setElement(e, row, true);
		}
		
		@SuppressWarnings("unchecked")
		public void setElement(@Nullable Object e, @Nullable Integer row, boolean refresh) {
			// A null row falls back to the index given at construction, e.g. new ListPath(file,
			// "k", 2).setElement(x, null) replaces element 2.
			int index = row == null ? this.row : row;
			FileConfiguration config = getConfig();
			List<Object> list = (List<Object>) getList(config);
			list.set(index, e);
			config.set(path, list);
			save(config, refresh);
		}
		
		public void addElement(@Nullable Object e) {
			addElement(e, true);
		}
		
		@SuppressWarnings("unchecked")
		public void addElement(@Nullable Object e, boolean refresh) {
			FileConfiguration config = getConfig();
			List<Object> c = (List<Object>) getList(config);
			c.add(e);
			config.set(path, c);
			save(config, refresh);
		}
		
		public void removeLine(@Nonnegative int line) {
			removeLine(line, true);
		}
		
		@SuppressWarnings("unchecked")
		public void removeLine(@Nonnegative int line, boolean refresh) {
			FileConfiguration config = getConfig();
			List<Object> c = (List<Object>) getList(config);
			// Removes by position through List.remove(int); removeElement passes an Object
			// instead, so even an Integer given there is matched by equality, not used as an
			// index.
			c.remove(line);
			config.set(path, c);
			save(config, refresh);
		}
		
		public void removeElement(@Nullable Object e) {
			removeElement(e, true);
		}
		
		@SuppressWarnings("unchecked")
		public void removeElement(@Nullable Object e, boolean refresh) {
			FileConfiguration config = getConfig();
			List<Object> c = (List<Object>) getList(config);
			// Only the first element equal to e is removed; when none matches, the list is saved
			// unchanged.
			c.remove(e);
			config.set(path, c);
			save(config, refresh);
		}

	}
}
