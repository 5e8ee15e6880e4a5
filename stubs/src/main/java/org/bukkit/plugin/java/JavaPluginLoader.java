// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * The server's side of JavaPlugin: makes a plugin from its description and turns it on and off.
 */
public final class JavaPluginLoader {

	private JavaPluginLoader() {
	}

	/** Loads the main class through the loader and makes the plugin with its description set. */
	public static JavaPlugin create(Server server, PluginDescriptionFile description, File dataFolder, ClassLoader loader)
			throws ReflectiveOperationException {
		Class<? extends JavaPlugin> main = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class);
		JavaPlugin.LOADING.set(new Object[] { server, description, dataFolder });
		try {
			return main.getDeclaredConstructor().newInstance();
		} finally {
			JavaPlugin.LOADING.remove();
		}
	}

	/** Sets the enabled flag, then calls onEnable or onDisable when it changed. */
	public static void setEnabled(JavaPlugin plugin, boolean enabled) {
		if (plugin.enabled == enabled) return;
		plugin.enabled = enabled;
		if (enabled) plugin.onEnable();
		else plugin.onDisable();
	}
}
