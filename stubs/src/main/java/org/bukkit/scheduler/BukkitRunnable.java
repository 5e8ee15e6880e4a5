// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * A Runnable that schedules itself once and can cancel its own task.
 */
public abstract class BukkitRunnable implements Runnable {

	private BukkitTask task;

	public BukkitTask runTask(Plugin plugin) {
		checkNotScheduled();
		return task = Bukkit.getScheduler().runTask(plugin, this);
	}

	public BukkitTask runTaskLater(Plugin plugin, long delay) {
		checkNotScheduled();
		return task = Bukkit.getScheduler().runTaskLater(plugin, this, delay);
	}

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		checkNotScheduled();
		return task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
	}

	/** Cancels the task; throws IllegalStateException when it was never scheduled. */
	public void cancel() {
		if (task == null) throw new IllegalStateException("Not scheduled yet");
		task.cancel();
	}

	/** A BukkitRunnable is scheduled at most once. */
	private void checkNotScheduled() {
		if (task != null) throw new IllegalStateException("Already scheduled");
	}
}
