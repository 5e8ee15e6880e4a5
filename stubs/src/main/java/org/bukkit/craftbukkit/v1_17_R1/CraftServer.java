// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_17_R1.command.CraftConsoleCommandSender;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_17_R1.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_17_R1.plugin.CraftPluginManager;
import org.bukkit.craftbukkit.v1_17_R1.scheduler.CraftScheduler;
import org.bukkit.craftbukkit.v1_17_R1.scoreboard.CraftScoreboardManager;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * The one server behind Bukkit's static calls: its worlds, online players, plugins, commands,
 * scheduler and main scoreboard, plus the hooks through which tests and the console drive it.
 * Everything runs on the thread that calls tick().
 */
public final class CraftServer implements Server {

	private final File folder;
	private final CraftConsoleCommandSender console = new CraftConsoleCommandSender();
	private final CraftScheduler scheduler = new CraftScheduler();
	private final CraftPluginManager pluginManager = new CraftPluginManager(scheduler);
	private final CraftScoreboardManager scoreboardManager = new CraftScoreboardManager();
	/** By lower-cased name. */
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<UUID, CraftPlayer> players = new LinkedHashMap<>();
	/** By lower-cased label, both "score" and "<plugin>:score". */
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();

	private CraftServer(File folder) {
		this.folder = folder;
	}

	/** Makes the server in that folder (and its plugins folder), sets it as Bukkit's, makes world "world". */
	public static CraftServer start(File serverFolder) {
		CraftServer server = new CraftServer(serverFolder);
		new File(serverFolder, "plugins").mkdirs();
		Bukkit.setServer(server);
		server.worlds.put("world", new CraftWorld("world", null));
		return server;
	}

	// ---- plugins

	/** Loads and enables the one plugin; null when it could not be made. */
	public JavaPlugin loadPlugin(ClassLoader loader, URL pluginYml) {
		List<JavaPlugin> made = loadPlugins(loader, List.of(pluginYml));
		return made.isEmpty() ? null : made.get(0);
	}

	/**
	 * Reads the plugin.yml files, makes each plugin (its main class from the loader) so that a
	 * plugin comes after those it depends on, registers their commands, then enables them in the
	 * same order. A plugin that cannot be read or made is printed and left out, and so are those
	 * that depend on it. Returns the plugins made.
	 */
	public List<JavaPlugin> loadPlugins(ClassLoader loader, List<URL> pluginYmls) {
		Map<String, PluginDescriptionFile> found = new LinkedHashMap<>();
		for (URL url : pluginYmls) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				PluginDescriptionFile description = new PluginDescriptionFile(reader);
				if (found.containsKey(description.getName()) || pluginManager.getPlugin(description.getName()) != null)
					System.out.println("[Server] Ambiguous plugin name " + description.getName() + ": " + url + " is left out");
				else found.put(description.getName(), description);
			} catch (IOException | RuntimeException e) {
				System.out.println("[Server] Could not read " + url + ": " + e);
			}
		}
		List<JavaPlugin> made = new ArrayList<>();
		for (PluginDescriptionFile description : dependOrder(found)) {
			String missing = null;
			for (String dependency : description.getDepend()) if (pluginManager.getPlugin(dependency) == null) missing = dependency;
			if (missing != null) {
				System.out.println("[Server] Could not load plugin " + description.getName() + ": unknown dependency " + missing);
				continue;
			}
			try {
				File dataFolder = new File(new File(folder, "plugins"), description.getName());
				JavaPlugin plugin = JavaPluginLoader.create(this, description, dataFolder, loader);
				pluginManager.addPlugin(plugin);
				for (String name : description.getCommands().keySet()) {
					String label = name.toLowerCase(Locale.ROOT);
					commands.putIfAbsent(label, plugin.getCommand(name));
					commands.put(plugin.getName().toLowerCase(Locale.ROOT) + ":" + label, plugin.getCommand(name));
				}
				made.add(plugin);
			} catch (Throwable e) {
				System.out.println("[Server] Could not load plugin " + description.getName());
				e.printStackTrace();
			}
		}
		for (JavaPlugin plugin : made) pluginManager.enablePlugin(plugin);
		return made;
	}

	/** Those depended on come first; otherwise the order found is kept. Cycles are printed and left out. */
	private static List<PluginDescriptionFile> dependOrder(Map<String, PluginDescriptionFile> found) {
		List<PluginDescriptionFile> order = new ArrayList<>();
		Set<String> placed = new HashSet<>();
		List<PluginDescriptionFile> left = new ArrayList<>(found.values());
		boolean progress = true;
		while (!left.isEmpty() && progress) {
			progress = false;
			for (Iterator<PluginDescriptionFile> it = left.iterator(); it.hasNext();) {
				PluginDescriptionFile d = it.next();
				if (d.getDepend().stream().allMatch(dep -> placed.contains(dep) || !found.containsKey(dep))) {
					order.add(d);
					placed.add(d.getName());
					it.remove();
					progress = true;
				}
			}
		}
		for (PluginDescriptionFile d : left) System.out.println("[Server] Could not load plugin " + d.getName() + ": circular dependency");
		return order;
	}

	/** Disables every plugin, the last loaded first. */
	public void shutdown() {
		List<org.bukkit.plugin.Plugin> loaded = pluginManager.getPlugins();
		Collections.reverse(loaded);
		for (org.bukkit.plugin.Plugin plugin : loaded) pluginManager.disablePlugin(plugin);
	}

	// ---- time

	/** One server tick: the scheduler runs the tasks due. */
	public void tick() {
		scheduler.tick();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) tick();
	}

	// ---- players

	/** A new player of that name (offline-mode UUID) at 0 64 0 in "world" goes online; fires PlayerJoinEvent. */
	public CraftPlayer addPlayer(String name) {
		if (getPlayer(name) != null) throw new IllegalArgumentException(name + " is online already");
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		CraftPlayer player = new CraftPlayer(name, id, new Location(getWorld("world"), 0, 64, 0));
		players.put(id, player);
		System.out.println("[Server] " + name + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game"));
		return player;
	}

	/** The player leaves: it goes offline and its object is no longer valid. */
	public void removePlayer(Player player) {
		players.remove(player.getUniqueId());
		player.remove();
		System.out.println("[Server] " + player.getName() + " left the game");
	}

	/** The player chats: fires AsyncPlayerChatEvent; when not cancelled every online player is sent "<name> text". */
	public AsyncPlayerChatEvent chat(Player player, String text) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(false, player, text, new LinkedHashSet<Player>(players.values()));
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			String line = "<" + player.getName() + "> " + event.getMessage();
			for (CraftPlayer each : new ArrayList<>(players.values())) each.sendMessage(line);
		}
		return event;
	}

	/** The player clicks a raw slot of its open view: fires InventoryClickEvent and returns it. */
	public InventoryClickEvent click(Player player, int rawSlot, ClickType type) {
		InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), rawSlot, type, -1);
		pluginManager.callEvent(event);
		return event;
	}

	// ---- commands

	/** Runs a command line (without '/'); "Unknown command." when no plugin declares the label. */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = (commandLine.startsWith("/") ? commandLine.substring(1) : commandLine).split(" ");
		PluginCommand command = words.length == 0 ? null : commands.get(words[0].toLowerCase(Locale.ROOT));
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		command.execute(sender, words[0].toLowerCase(Locale.ROOT), Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	/**
	 * Completions of the last word of a command line (without '/'; the last word may be ""): the
	 * labels for the first word, otherwise what the command's tab completer gives.
	 */
	public List<String> tabComplete(CommandSender sender, String commandLine) {
		String[] words = (commandLine.startsWith("/") ? commandLine.substring(1) : commandLine).split(" ", -1);
		String label = words[0].toLowerCase(Locale.ROOT);
		if (words.length == 1) {
			List<String> labels = new ArrayList<>();
			for (String known : commands.keySet()) if (known.startsWith(label)) labels.add(known);
			Collections.sort(labels);
			return labels;
		}
		PluginCommand command = commands.get(label);
		if (command == null) return new ArrayList<>();
		List<String> result = command.tabComplete(sender, label, Arrays.copyOfRange(words, 1, words.length));
		return result == null ? new ArrayList<>() : result;
	}

	// ---- Server

	@Override
	public CraftConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public CraftPluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public CraftScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public CraftScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	@Override
	public String getVersion() {
		return "StandIn (MC: 1.17.1)";
	}

	@Override
	public World getWorld(String name) {
		return worlds.get(name.toLowerCase(Locale.ROOT));
	}

	/** The world of that name, made when there is none. */
	@Override
	public World createWorld(WorldCreator creator) {
		World world = getWorld(creator.name());
		if (world == null) {
			world = new CraftWorld(creator.name(), creator.generator());
			worlds.put(creator.name().toLowerCase(Locale.ROOT), world);
		}
		return world;
	}

	/** The online player of that name, whatever its case. */
	@Override
	public Player getPlayer(String name) {
		for (CraftPlayer player : players.values()) if (player.getName().equalsIgnoreCase(name)) return player;
		return null;
	}

	@Override
	public Player getPlayer(UUID id) {
		return players.get(id);
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(new ArrayList<>(players.values()));
	}

	/** Searches every world's entities, then the online players. */
	@Override
	public Entity getEntity(UUID id) {
		for (World world : worlds.values())
			for (Entity entity : world.getEntities()) if (id.equals(entity.getUniqueId())) return entity;
		return players.get(id);
	}

	@Override
	public Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new CraftInventory(holder, InventoryType.CHEST, size, title);
	}

	@Override
	public Inventory createInventory(InventoryHolder holder, InventoryType type, String title) {
		return new CraftInventory(holder, type, type.getDefaultSize(), title);
	}
}
