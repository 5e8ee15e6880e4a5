package com.mellania.score.util;

import com.mellania.score.SCore;
import com.mellania.score.annotation.Positive;

import javax.annotation.Nonnull;

import org.bukkit.scheduler.BukkitRunnable;

/**
 * Each method wraps a Task in a BukkitRunnable owned by the SCore plugin instance. The returned
 * runnable can be cancelled.
 */
public final class ScheduleUtils {
	/**
	 * Runs a new task as soon as possible.
	 * @param task The Task to run
	 * @return The new Task
	 */
	public static BukkitRunnable runASAP(@Nonnull Task task){
		final BukkitRunnable r = new BukkitRunnable() {
			@Override
			public void run() {
				task.exec();
			}
		};
		// Runs once on the main server thread at the next tick.
		r.runTask(SCore.getInstance());
		return r;
	}
	
	/**
	 * Runs a new task after a set amount of time.
	 * @param duration Delay in ticks
	 * @param task The Task to run
	 * @return The new Task
	 */
	public static BukkitRunnable runIn(@Positive long duration, @Nonnull Task task){
		final BukkitRunnable r = new BukkitRunnable() {
			@Override
			public void run() {
				task.exec();
			}
		};
		r.runTaskLater(SCore.getInstance(), duration);
		return r;
	}
	
	/**
	 * Runs a new task every set amount of time, starting right away.
	 * @param duration Intervall in ticks
	 * @param task The Task to run
	 * @return The new Task
	 */
	public static BukkitRunnable runEvery(@Positive long duration, @Nonnull Task task){
		// A delay of 0 makes the first run happen at the next tick.
		return runEvery(duration, 0, task);
	}
	
	/**
	 * Runs a new task every set amount of time, starting after a set amount of time.
	 * @param duration Intervall in ticks
	 * @param delay Wait time in ticks
	 * @param task The Task to run
	 * @return The new Task
	 */
	public static BukkitRunnable runEvery(@Positive long duration, @Positive long delay, @Nonnull Task task){
		final BukkitRunnable r = new BukkitRunnable() {
			@Override
			public void run() {
				task.exec();
			}
		};
		// Bukkit takes the delay before the period, the reverse of this method's parameter order.
		r.runTaskTimer(SCore.getInstance(), delay, duration);
		return r;
	}
	
	/**
	 * A custom runnable, usable as a lambda expression.
	 */
	public interface Task {
		public void exec();
	}
}
