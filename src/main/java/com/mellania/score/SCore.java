/*
 * Plugin entry point for the SCore library. Creating the plugin object records the first instance
 * as a shared singleton. The onEnable method runs its setup only once per loaded class: it loads
 * the file manager before block storage, then registers the listeners and the "score" command. It
 * also schedules a half-hourly autosave and two per-tick tasks. The version helpers compare
 * against the AbstractVersion.VERSION constant.
 */
package com.mellania.score;

import com.mellania.score.annotation.PluginInfo;
import com.mellania.score.bukkit.block.BlockStorage;
import com.mellania.score.bukkit.entity.EntityListeners;
import com.mellania.score.bukkit.entity.EntityReplica;
import com.mellania.score.bukkit.entity.GravityManager;
import com.mellania.score.bukkit.projectile.ProjectileListeners;
import com.mellania.score.bukkit.projectile.ProjectileUpdater;
import com.mellania.score.commands.CommandDistributor;
import com.mellania.score.commands.ConversationCommand;
import com.mellania.score.conversation.ConversationListener;
import com.mellania.score.data.file.SFileManager;
import com.mellania.score.enchantment.Enchantment;
import com.mellania.score.expansion.Expansion;
import com.mellania.score.expansion.HardDependent;
import com.mellania.score.gui.GUIClick;
import com.mellania.score.gui.RefreshMethod;
import com.mellania.score.gui.event.GUIEvents;
import com.mellania.score.time.TimeUnit;
import com.mellania.score.util.ChatUtils;
import com.mellania.score.version.AbstractVersion;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Plugin instance.
 */
@PluginInfo(niceName = "SCore", promoteMCOP = false)
public final class SCore extends JavaPlugin {
	{
		// Instance initializer that runs on every construction, but only the first object is kept,
		// so getInstance keeps returning the plugin first created.
		if (instance == null)
			instance = this;
	}

	public static final ConsoleCommandSender CONSOLE = Bukkit.getServer().getConsoleSender();
	public static final Expansion PROTOCOL_LIB = new Expansion("ProtocolLib");
	/**
	 * Plugin instance
	 */
	private static SCore instance;

	/**
	 * Get the {@link SCore} instance.
	 * 
	 * @return The plugin instance.
	 */
	@Nonnull
	public static SCore getInstance() {
		return instance;
	}

	/**
	 * Static flag, so it stays true for as long as this class stays loaded; a second onEnable call
	 * logs a warning and skips all setup.
	 */
	private static boolean loaded = false;

	@Override
	public void onEnable() {
		if (loaded) {
			ChatUtils.sendConsoleMessage("&cSCore does not support reloads! Please restart your server instead!");
			return;
		}
		loaded = true;
		SFileManager.init(); // Will need to do this first to load BlockStorage.
		// BlockStorage.init has an empty body; calling it forces its static initializer, which
		// creates or loads the storage world and reads Plugin.NextBlock from the data that
		// SFileManager.init prepared.
		BlockStorage.init();

		// Load registrations
		EntityReplica.init();
		Enchantment.registerEnchantment(Enchantment.GLOW);

		// Register event listeners
		final List<Listener> ls = new ArrayList<>();
		ls.add(new GUIClick());
		ls.add(new GUIEvents());
		ls.add(new ConversationListener());
		ls.add(new EntityListeners());
		ls.add(new ProjectileListeners());
		ls.add(new RefreshMethod.Listener());

		new CommandDistributor(this, "score").registerCommand(new ConversationCommand());

		try {
			final PluginManager pm = this.getServer().getPluginManager();
			// Listeners that implement HardDependent are registered only when isEnabled returns
			// true; others always are. An exception thrown mid-stream stops registration of every
			// listener after it.
			ls.stream().filter(l -> !(l instanceof HardDependent) || ((HardDependent) l).isEnabled())
					.forEach(l -> pm.registerEvents(l, this));
		} catch (Exception e) {
			ChatUtils.sendConsoleMessage("&cAn error occured while loading an event listener!");
			e.printStackTrace();
		}

		// The value is both the initial delay and the period, so the first autosave happens after
		// 30 minutes, not at startup.
		long autosaveInterval = TimeUnit.MINUTES.toTicks(30.0);
		new BukkitRunnable() {

			@Override
			public void run() {
				SFileManager.saveAll();
			}

		}.runTaskTimer(this, autosaveInterval, autosaveInterval);
		// Delay 0 and period 1: gravity and projectile updates start immediately and run every
		// server tick.
		new GravityManager().runTaskTimer(this, 0, 1);
		new ProjectileUpdater().runTaskTimer(this, 0, 1);
	}

	public static AbstractVersion getVersion() {
		return AbstractVersion.VERSION;
	}

	/**
	 * Checks if the server is at least at the given version.
	 * 
	 * @param version The expected version.
	 * @return Whether the server version is at least equal to the expected
	 *         version.
	 */
	public static boolean versionAtLeast(int version) {
		// Inclusive comparison: if the running version number is 17, versionAtLeast(17) is true
		// and versionAtLeast(18) is false.
		if (version <= getVersion().getVersion())
			return true;
		return false;
	}
}
