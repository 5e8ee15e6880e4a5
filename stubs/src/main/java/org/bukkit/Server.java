// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Declares only the methods SCore calls; the Bukkit Server interface has many more.
 */
public interface Server {

	ConsoleCommandSender getConsoleSender();

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	ScoreboardManager getScoreboardManager();

	String getVersion();

	World getWorld(String name);

	World createWorld(WorldCreator creator);

	Player getPlayer(String name);

	Player getPlayer(UUID id);

	Collection<? extends Player> getOnlinePlayers();

	Entity getEntity(UUID id);

	Inventory createInventory(InventoryHolder holder, int size, String title);

	Inventory createInventory(InventoryHolder holder, InventoryType type, String title);

	boolean dispatchCommand(CommandSender sender, String commandLine);
}
