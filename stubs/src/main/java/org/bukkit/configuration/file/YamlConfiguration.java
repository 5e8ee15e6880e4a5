// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.NoSuchFileException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.representer.Representer;

/**
 * A configuration kept as YAML (block style, indent 2). A ConfigurationSerializable value is
 * written as a map whose "==" key holds its class name, and read back through that class's static
 * deserialize(Map<String, Object>).
 */
public class YamlConfiguration extends FileConfiguration {

	private static final String TYPE_KEY = "==";

	/** The file's configuration; empty when the file is missing, as far as read when it is bad. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (NoSuchFileException e) {
			// a missing file is an empty configuration
		} catch (IOException | InvalidConfigurationException e) {
			System.out.println("[Server] Cannot load " + file + ": " + e);
		}
		return config;
	}

	@Override
	public String saveToString() {
		if (map.isEmpty()) return "";
		return yaml().dump(plain(this));
	}

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {
		Object loaded;
		try {
			loaded = yaml().load(contents);
		} catch (YAMLException | IllegalArgumentException e) {
			throw new InvalidConfigurationException("Invalid YAML: " + e.getMessage(), e);
		}
		map.clear();
		if (loaded == null) return;
		if (!(loaded instanceof Map)) throw new InvalidConfigurationException("The top level is not a map", null);
		try {
			fill(this, (Map<?, ?>) loaded);
		} catch (IllegalArgumentException e) {
			throw new InvalidConfigurationException(e.getMessage(), e);
		}
	}

	private static Yaml yaml() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setIndent(2);
		return new Yaml(new SafeConstructor(new LoaderOptions()), new Representer(options), options);
	}

	/** Sections become maps and serializable values become maps with their class under "==". */
	private static Object plain(Object value) {
		if (value instanceof MemorySection) {
			Map<String, Object> out = new LinkedHashMap<>();
			MemorySection section = (MemorySection) value;
			for (String key : section.getKeys(false)) out.put(key, plain(section.get(key)));
			return out;
		}
		if (value instanceof ConfigurationSerializable) {
			Map<String, Object> out = new LinkedHashMap<>();
			out.put(TYPE_KEY, value.getClass().getName());
			for (Map.Entry<String, Object> e : ((ConfigurationSerializable) value).serialize().entrySet())
				out.put(e.getKey(), plain(e.getValue()));
			return out;
		}
		if (value instanceof Map) {
			Map<Object, Object> out = new LinkedHashMap<>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(e.getKey(), plain(e.getValue()));
			return out;
		}
		if (value instanceof List) {
			List<Object> out = new ArrayList<>();
			for (Object o : (List<?>) value) out.add(plain(o));
			return out;
		}
		return value;
	}

	/** Maps of the loaded text become sections, except serialized values, which are revived. */
	private static void fill(ConfigurationSection section, Map<?, ?> values) {
		for (Map.Entry<?, ?> e : values.entrySet()) {
			String key = String.valueOf(e.getKey());
			Object value = e.getValue();
			if (value instanceof Map && !((Map<?, ?>) value).containsKey(TYPE_KEY))
				fill(section.createSection(key), (Map<?, ?>) value);
			else section.set(key, revive(value));
		}
	}

	/** Revives serialized values at any depth: inner ones first, then the map itself. */
	private static Object revive(Object value) {
		if (value instanceof List) {
			List<Object> out = new ArrayList<>();
			for (Object o : (List<?>) value) out.add(revive(o));
			return out;
		}
		if (!(value instanceof Map)) return value;
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(String.valueOf(e.getKey()), revive(e.getValue()));
		Object type = out.remove(TYPE_KEY);
		return type == null ? out : deserialize(String.valueOf(type), out);
	}

	private static Object deserialize(String className, Map<String, Object> values) {
		try {
			Class<?> type = findClass(className);
			Method method = type.getMethod("deserialize", Map.class);
			if (!Modifier.isStatic(method.getModifiers())) throw new NoSuchMethodException(className + ".deserialize is not static");
			return method.invoke(null, values);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot deserialize " + className + ": " + e, e);
		}
	}

	private static Class<?> findClass(String name) throws ClassNotFoundException {
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		if (context != null) {
			try {
				return Class.forName(name, true, context);
			} catch (ClassNotFoundException e) {
				// tried below with the server's own loader
			}
		}
		return Class.forName(name, true, YamlConfiguration.class.getClassLoader());
	}
}
