// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/**
 * Runs tasks on the server's ticks (20 a second). A delay below 1 means the next tick.
 */
public interface BukkitScheduler {

	BukkitTask runTask(Plugin plugin, Runnable task);

	BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);

	/** First run after delay ticks, then every period ticks until cancelled. */
	BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period);
}
