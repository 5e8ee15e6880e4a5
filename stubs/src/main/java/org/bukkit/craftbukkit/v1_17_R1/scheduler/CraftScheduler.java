// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Runs tasks when the server ticks. A task due at a tick runs in that tick, in the order of the
 * tick it was due and then of scheduling; a task scheduled during a tick runs at a later one.
 */
public final class CraftScheduler implements BukkitScheduler {

	private final List<CraftTask> tasks = new ArrayList<>();
	private long currentTick;
	private int nextId = 1;

	@Override
	public BukkitTask runTask(Plugin plugin, Runnable task) {
		return runTaskTimer(plugin, task, 0, 0);
	}

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, 0);
	}

	/** A period below 1 makes a task that runs once. */
	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		if (plugin == null || task == null) throw new IllegalArgumentException("plugin and task must not be null");
		CraftTask t = new CraftTask(nextId++, plugin, task, currentTick + Math.max(1, delay), Math.max(0, period));
		tasks.add(t);
		return t;
	}

	/** Cancels every task of the plugin (when it is disabled). */
	public void cancelTasks(Plugin plugin) {
		for (CraftTask t : tasks) if (t.owner == plugin) t.cancel();
		tasks.removeIf(CraftTask::isCancelled);
	}

	/** One tick: runs every task due; a task's exception is printed and the next task runs. */
	public void tick() {
		currentTick++;
		tasks.removeIf(CraftTask::isCancelled);
		List<CraftTask> due = new ArrayList<>();
		for (CraftTask t : tasks) if (t.nextRun <= currentTick) due.add(t);
		due.sort(Comparator.comparingLong((CraftTask t) -> t.nextRun).thenComparingInt(t -> t.id));
		for (CraftTask t : due) {
			if (t.isCancelled()) continue;
			if (t.period > 0) t.nextRun = currentTick + t.period;
			else t.cancel();
			try {
				t.runnable.run();
			} catch (Throwable e) {
				System.out.println("[Server] Task #" + t.id + " for " + t.owner.getName() + " generated an exception");
				e.printStackTrace();
			}
		}
		tasks.removeIf(CraftTask::isCancelled);
	}
}
