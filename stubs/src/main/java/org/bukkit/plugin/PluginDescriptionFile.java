// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.plugin;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/**
 * What a plugin.yml says: name, main class, version, the plugins it depends on and its commands.
 */
public final class PluginDescriptionFile {

	private final String name;
	private final String main;
	private final String version;
	private final List<String> depend = new ArrayList<>();
	private final Map<String, Map<String, Object>> commands = new LinkedHashMap<>();

	/** Reads a plugin.yml; throws IllegalArgumentException when name or main is missing. */
	public PluginDescriptionFile(Reader reader) {
		Object loaded = new Yaml(new SafeConstructor(new LoaderOptions())).load(reader);
		if (!(loaded instanceof Map)) throw new IllegalArgumentException("plugin.yml is not a map");
		Map<?, ?> map = (Map<?, ?>) loaded;
		if (map.get("name") == null || map.get("main") == null)
			throw new IllegalArgumentException("plugin.yml lacks name or main");
		name = String.valueOf(map.get("name")).replace(' ', '_');
		main = String.valueOf(map.get("main"));
		version = map.get("version") == null ? "" : String.valueOf(map.get("version"));
		Object dep = map.get("depend");
		if (dep instanceof List) for (Object o : (List<?>) dep) depend.add(String.valueOf(o));
		else if (dep != null) depend.add(String.valueOf(dep));
		if (map.get("commands") instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) map.get("commands")).entrySet()) {
				Map<String, Object> options = new LinkedHashMap<>();
				if (e.getValue() instanceof Map)
					for (Map.Entry<?, ?> o : ((Map<?, ?>) e.getValue()).entrySet()) options.put(String.valueOf(o.getKey()), o.getValue());
				commands.put(String.valueOf(e.getKey()), options);
			}
		}
	}

	public String getName() {
		return name;
	}

	public String getMain() {
		return main;
	}

	public String getVersion() {
		return version;
	}

	public List<String> getDepend() {
		return Collections.unmodifiableList(depend);
	}

	/** Command name to its options (description, usage, ...), in file order. */
	public Map<String, Map<String, Object>> getCommands() {
		return Collections.unmodifiableMap(commands);
	}
}
