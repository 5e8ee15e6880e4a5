// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.plugin.java;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * A plugin's main class. Only the server's JavaPluginLoader makes one: the loader hands its
 * description, data folder and server to this constructor, so they are set before the subclass's
 * own constructor runs.
 */
public abstract class JavaPlugin implements Plugin {

	/** What the loader is making on this thread: server, description, data folder. */
	static final ThreadLocal<Object[]> LOADING = new ThreadLocal<>();

	private final Server server;
	private final PluginDescriptionFile description;
	private final File dataFolder;
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	boolean enabled;

	protected JavaPlugin() {
		Object[] context = LOADING.get();
		if (context == null) throw new IllegalStateException("A JavaPlugin is made only by the server's plugin loader");
		LOADING.remove();
		server = (Server) context[0];
		description = (PluginDescriptionFile) context[1];
		dataFolder = (File) context[2];
		for (Map.Entry<String, Map<String, Object>> e : description.getCommands().entrySet()) {
			PluginCommand command = new PluginCommand(e.getKey(), this);
			if (e.getValue().get("usage") != null) command.setUsage(String.valueOf(e.getValue().get("usage")));
			commands.put(e.getKey().toLowerCase(Locale.ROOT), command);
		}
	}

	@Override
	public final String getName() {
		return description.getName();
	}

	@Override
	public final PluginDescriptionFile getDescription() {
		return description;
	}

	/** <server folder>/plugins/<name> */
	public final File getDataFolder() {
		return dataFolder;
	}

	public final Server getServer() {
		return server;
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	/**
	 * The command of that name from plugin.yml, also when asked as "<plugin name>:<command>"
	 * (case does not matter); null when plugin.yml declares none.
	 */
	public PluginCommand getCommand(String name) {
		String key = name.toLowerCase(Locale.ROOT);
		String prefix = getName().toLowerCase(Locale.ROOT) + ":";
		if (key.startsWith(prefix)) key = key.substring(prefix.length());
		return commands.get(key);
	}

	/**
	 * A file packed with the plugin (in its jar or classes directory, found from the code source
	 * of its main class), or null when there is none.
	 */
	public InputStream getResource(String filename) {
		try {
			URL location = getClass().getProtectionDomain().getCodeSource().getLocation();
			File source = new File(location.toURI());
			if (source.isDirectory()) {
				File file = new File(source, filename);
				return file.isFile() ? new FileInputStream(file) : null;
			}
			try (JarFile jar = new JarFile(source)) {
				JarEntry entry = jar.getJarEntry(filename);
				if (entry == null) return null;
				try (InputStream in = jar.getInputStream(entry)) {
					return new ByteArrayInputStream(in.readAllBytes());
				}
			}
		} catch (IOException | URISyntaxException | RuntimeException e) {
			return null;
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public String toString() {
		return getName() + " v" + description.getVersion();
	}
}
