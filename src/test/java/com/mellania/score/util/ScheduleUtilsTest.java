/*
 * Tests ScheduleUtils tasks by ticking the server by hand and logging each run as name@tick. The
 * expected list therefore fixes both the order of the runs and their timing.
 */
package com.mellania.score.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mellania.score.ServerTest;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.scheduler.BukkitRunnable;
import org.junit.jupiter.api.Test;

/** Tasks run by the server's ticks. */
class ScheduleUtilsTest extends ServerTest {

	private final List<String> runs = new ArrayList<>();
	private int tick;

	/** Ticks the server n times, noting which tasks ran at which tick. */
	private void tick(int n) {
		for (int i = 0; i < n; i++) {
			tick++;
			server.tick();
		}
	}

	private ScheduleUtils.Task log(String name) {
		return () -> runs.add(name + "@" + tick);
	}

	@Test
	void tasksRunAtNextTickAfterDelayAndEveryPeriod() {
		ScheduleUtils.runASAP(log("asap"));
		ScheduleUtils.runIn(3, log("in3"));
		ScheduleUtils.runEvery(2, log("every2"));
		tick(5);
		// The ASAP task and the repeating task run on tick 1, runIn(3) runs on tick 3, and the
		// period of 2 repeats on ticks 3 and 5.
		assertEquals(List.of("asap@1", "every2@1", "in3@3", "every2@3", "every2@5"), runs);
	}

	@Test
	void periodStartsAfterItsDelayAndStopsWhenCancelled() {
		// The task first runs at tick 2 and then every 3 ticks, at 5 and 8. The six ticks after
		// cancel add nothing.
		BukkitRunnable r = ScheduleUtils.runEvery(3, 2, log("every3from2"));
		tick(8);
		r.cancel();
		tick(6);
		assertEquals(List.of("every3from2@2", "every3from2@5", "every3from2@8"), runs);
	}
}
