// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A ConfigurationSection held in memory: an insertion-ordered map whose nested sections are
 * MemorySections too.
 */
public class MemorySection implements ConfigurationSection {

	protected final Map<String, Object> map = new LinkedHashMap<>();

	@Override
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for (Map.Entry<String, Object> e : map.entrySet()) {
			keys.add(e.getKey());
			if (deep && e.getValue() instanceof MemorySection)
				for (String sub : ((MemorySection) e.getValue()).getKeys(true)) keys.add(e.getKey() + "." + sub);
		}
		return keys;
	}

	@Override
	public Object get(String path) {
		return get(path, null);
	}

	@Override
	public Object get(String path, Object def) {
		if (path.isEmpty()) return this;
		int dot = path.indexOf('.');
		if (dot < 0) return map.containsKey(path) ? map.get(path) : def;
		Object child = map.get(path.substring(0, dot));
		return child instanceof MemorySection ? ((MemorySection) child).get(path.substring(dot + 1), def) : def;
	}

	@Override
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) map.remove(path);
			else map.put(path, value);
			return;
		}
		String key = path.substring(0, dot);
		Object child = map.get(key);
		if (!(child instanceof MemorySection)) {
			// Removing below a missing section leaves nothing to do; setting makes the section.
			if (value == null) return;
			child = createSection(key);
		}
		((MemorySection) child).set(path.substring(dot + 1), value);
	}

	@Override
	public ConfigurationSection createSection(String path) {
		MemorySection section = new MemorySection();
		set(path, section);
		return section;
	}

	@Override
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	@Override
	public String getString(String path) {
		return getString(path, null);
	}

	@Override
	public String getString(String path, String def) {
		Object value = get(path);
		return value == null || value instanceof ConfigurationSection ? def : value.toString();
	}

	@Override
	public int getInt(String path) {
		return getInt(path, 0);
	}

	@Override
	public int getInt(String path, int def) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : def;
	}

	@Override
	public double getDouble(String path) {
		return getDouble(path, 0);
	}

	@Override
	public double getDouble(String path, double def) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : def;
	}

	@Override
	public boolean getBoolean(String path) {
		return getBoolean(path, false);
	}

	@Override
	public boolean getBoolean(String path, boolean def) {
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}

	@Override
	public List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : null;
	}

	/** Strings, numbers, booleans and characters of the list, as text; other elements are left out. */
	@Override
	public List<String> getStringList(String path) {
		List<String> result = new ArrayList<>();
		List<?> list = getList(path);
		if (list != null) for (Object o : list)
			if (o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Character) result.add(String.valueOf(o));
		return result;
	}

	/** Numbers (truncated), number texts and characters of the list; other elements are left out. */
	@Override
	public List<Integer> getIntegerList(String path) {
		List<Integer> result = new ArrayList<>();
		List<?> list = getList(path);
		if (list != null) for (Object o : list) {
			if (o instanceof Number) result.add(((Number) o).intValue());
			else if (o instanceof Character) result.add((int) (Character) o);
			else if (o instanceof String) {
				try {
					result.add(Integer.valueOf(((String) o).trim()));
				} catch (NumberFormatException e) {
					// not a number: left out
				}
			}
		}
		return result;
	}

	/** Numbers, number texts and characters of the list; other elements are left out. */
	@Override
	public List<Double> getDoubleList(String path) {
		List<Double> result = new ArrayList<>();
		List<?> list = getList(path);
		if (list != null) for (Object o : list) {
			if (o instanceof Number) result.add(((Number) o).doubleValue());
			else if (o instanceof Character) result.add((double) (Character) o);
			else if (o instanceof String) {
				try {
					result.add(Double.valueOf(((String) o).trim()));
				} catch (NumberFormatException e) {
					// not a number: left out
				}
			}
		}
		return result;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + map;
	}
}
