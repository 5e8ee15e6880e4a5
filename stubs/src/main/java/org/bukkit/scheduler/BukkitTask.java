// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.scheduler;

public interface BukkitTask {

	/** Stops the task; it does not run again. */
	void cancel();

	boolean isCancelled();
}
