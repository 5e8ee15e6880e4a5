// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.v1_17_R1.scheduler.CraftScheduler;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Holds the loaded plugins and the registered event handlers, and turns plugins on and off.
 */
public final class CraftPluginManager implements PluginManager {

	/** One registered @EventHandler method. */
	private record Handler(Plugin plugin, Listener listener, Method method, Class<?> eventType, EventPriority priority,
			boolean ignoreCancelled) {
	}

	private final CraftScheduler scheduler;
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	/** Kept sorted by priority; handlers of equal priority stay in registration order. */
	private final List<Handler> handlers = new ArrayList<>();

	public CraftPluginManager(CraftScheduler scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation == null || method.isBridge() || method.isSynthetic() || Modifier.isStatic(method.getModifiers()))
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				System.out.println("[Server] " + plugin.getName() + " attempted to register an invalid EventHandler method signature \""
						+ method.toGenericString() + "\" in " + listener.getClass());
				continue;
			}
			// Listener classes need not be public.
			method.setAccessible(true);
			Handler handler = new Handler(plugin, listener, method, method.getParameterTypes()[0], annotation.priority(),
					annotation.ignoreCancelled());
			int at = handlers.size();
			while (at > 0 && handlers.get(at - 1).priority().compareTo(handler.priority()) > 0) at--;
			handlers.add(at, handler);
		}
	}

	@Override
	public void callEvent(Event event) {
		for (Handler h : new ArrayList<>(handlers)) {
			if (!h.eventType().isInstance(event)) continue;
			if (h.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) continue;
			try {
				h.method().invoke(h.listener(), event);
			} catch (InvocationTargetException e) {
				System.out.println("[Server] Could not pass event " + event.getClass().getSimpleName() + " to " + h.plugin().getName());
				e.getCause().printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/** Every loaded plugin, in load order. */
	public List<Plugin> getPlugins() {
		return new ArrayList<>(plugins.values());
	}

	/** Throws IllegalArgumentException when a plugin of that name is loaded already. */
	public void addPlugin(Plugin plugin) {
		if (plugins.containsKey(plugin.getName())) throw new IllegalArgumentException("A plugin named " + plugin.getName() + " is loaded already");
		plugins.put(plugin.getName(), plugin);
	}

	/** Calls onEnable; a plugin whose onEnable throws is printed and disabled again. */
	public void enablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) return;
		System.out.println("[Server] Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		try {
			JavaPluginLoader.setEnabled((JavaPlugin) plugin, true);
		} catch (Throwable e) {
			System.out.println("[Server] Error occurred while enabling " + plugin.getName());
			e.printStackTrace();
			disablePlugin(plugin);
		}
	}

	/** Calls onDisable, then drops the plugin's tasks and event handlers. */
	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			System.out.println("[Server] Disabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
			try {
				JavaPluginLoader.setEnabled((JavaPlugin) plugin, false);
			} catch (Throwable e) {
				System.out.println("[Server] Error occurred while disabling " + plugin.getName());
				e.printStackTrace();
			}
		}
		scheduler.cancelTasks(plugin);
		handlers.removeIf(h -> h.plugin() == plugin);
	}
}
