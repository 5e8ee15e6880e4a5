// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.scheduler;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * A scheduled task: its next tick and, for a timer, its period (0 for a one-off task).
 */
public final class CraftTask implements BukkitTask {

	final int id;
	final Plugin owner;
	final Runnable runnable;
	final long period;
	long nextRun;
	private boolean cancelled;

	CraftTask(int id, Plugin owner, Runnable runnable, long nextRun, long period) {
		this.id = id;
		this.owner = owner;
		this.runnable = runnable;
		this.nextRun = nextRun;
		this.period = period;
	}

	@Override
	public void cancel() {
		cancelled = true;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}
}
