// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

/**
 * A map of keys to values where a value may be a nested section; paths join keys with '.'.
 * Typed getters give the default (null, 0, false, an empty list) when the value is missing or of
 * another type; numbers convert between int, long and double.
 */
public interface ConfigurationSection {

	/** The keys of this section in insertion order; with deep, the paths of every nested key too. */
	Set<String> getKeys(boolean deep);

	/** The value at the path (a ConfigurationSection for a section), or null. "" is this section. */
	Object get(String path);

	Object get(String path, Object def);

	/** Sets the value, making the sections on the way; null removes the key. */
	void set(String path, Object value);

	/** Makes an empty section at the path, replacing what was there. */
	ConfigurationSection createSection(String path);

	ConfigurationSection getConfigurationSection(String path);

	/** Any value as its text (so 5 gives "5"), or the default. */
	String getString(String path);

	String getString(String path, String def);

	int getInt(String path);

	int getInt(String path, int def);

	double getDouble(String path);

	double getDouble(String path, double def);

	boolean getBoolean(String path);

	boolean getBoolean(String path, boolean def);

	/** The stored list itself (not a copy), or null. */
	List<?> getList(String path);

	List<String> getStringList(String path);

	List<Integer> getIntegerList(String path);

	List<Double> getDoubleList(String path);
}
