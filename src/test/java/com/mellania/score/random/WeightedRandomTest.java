/*
 * Checks that a weighted draw picks each entry in proportion to its odds, over 20000 draws with a
 * tolerance of 0.03. It also checks that odds added or changed after a draw take effect, and that
 * drawing from an empty set or setting negative odds throws.
 */
package com.mellania.score.random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mellania.score.ServerTest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** WeightedRandom. */
class WeightedRandomTest extends ServerTest {

	private static final int DRAWS = 20000;

	/**
	 * Counts each distinct draw with merge and returns the fraction equal to e, which is 0 for an
	 * entry never drawn.
	 */
	private static double share(List<String> draws, String e) {
		Map<String, Integer> count = new HashMap<>();
		draws.forEach(d -> count.merge(d, 1, Integer::sum));
		return count.getOrDefault(e, 0) / (double) draws.size();
	}

	@Test
	void drawsFollowTheOddsAndAnEmptyDrawFails() {
		WeightedRandom<String> r = new WeightedRandom<>();
		r.put("a", 1);
		r.put("b", 3);
		List<String> draws = r.getRandom(DRAWS);
		assertEquals(DRAWS, draws.size());
		// Odds 1 and 3 sum to 4, so the expected shares are 1/4 and 3/4.
		assertEquals(0.25, share(draws, "a"), 0.03);
		assertEquals(0.75, share(draws, "b"), 0.03);
		assertThrows(RuntimeException.class, () -> new WeightedRandom<String>().getRandom());
	}

	@Test
	void oddsAddedOrChangedAfterADrawCount() {
		WeightedRandom<String> r = new WeightedRandom<>();
		r.put("a", 1);
		r.put("b", 1);
		r.getRandom();
		r.put("c", 2);
		List<String> draws = r.getRandom(DRAWS);
		assertEquals(0.5, share(draws, "c"), 0.03);
		// put returns the previous odds, here 1.0. With a at 0 it must never be drawn, so b (1)
		// and c (2) share 3 and b gets 1/3.
		assertEquals(1.0, r.put("a", 0));
		draws = r.getRandom(DRAWS);
		assertEquals(0, share(draws, "a"));
		assertEquals(1 / 3.0, share(draws, "b"), 0.03);
	}

	@Test
	void negativeOddsAreRefused() {
		WeightedRandom<String> r = new WeightedRandom<>();
		assertEquals("0 < odds", assertThrows(RuntimeException.class, () -> r.put("a", -1)).getMessage());
		assertThrows(RuntimeException.class, () -> r.getRandom());
	}
}
