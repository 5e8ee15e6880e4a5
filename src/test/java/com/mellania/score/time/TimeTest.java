/*
 * Exercises reading amounts such as "1.5m" into a TimeStamp or a tick count, converting between
 * units at 20 ticks per second, and choosing the largest unit that fits a tick count. It also
 * covers arithmetic that converts the operand into the stamp's own unit, and printing with up to
 * four decimals. A bad suffix gives -1 from TimeUnit.parse but a ConditionException from
 * TimeStamp.parse.
 */
package com.mellania.score.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.logic.ConditionException;

import org.junit.jupiter.api.Test;

/** TimeStamp / TimeUnit parse, convert and print amounts of time. */
class TimeTest extends ServerTest {

	@Test
	void parsesConvertsAndPrints() {
		TimeStamp t = TimeStamp.parse("1.5m");
		assertEquals(TimeUnit.MINUTES, t.getUnit());
		assertEquals("1.5m", t.toString());
		assertEquals(90, t.in(TimeUnit.SECONDS));
		// 1.5 minutes is 90 seconds, and 90 × 20 gives 1800 ticks.
		assertEquals(1800, t.getTicks());
		assertEquals("90s", t.set(TimeUnit.SECONDS).toString());
		// 2 hours is 7200 seconds, and 7200 × 20 gives 144000 ticks.
		assertEquals(144000, TimeUnit.parse("2h"));
		assertEquals(1500, TimeUnit.toMillis(TimeUnit.SECONDS, 1.5));
	}

	@Test
	void suffixPicksTheUnit() {
		assertEquals(20, TimeUnit.parse("20"));
		assertEquals(TimeUnit.TICKS, TimeStamp.parse("20").getUnit());
		assertEquals(2 * 52595136L, TimeUnit.parse("2mo"));
		assertEquals(631152000L, TimeUnit.parse("1y"));
		assertEquals(12096000L, TimeUnit.parse("1w"));
		// upper case and spaces as valueOfSuffix allows them
		assertEquals(1800, TimeUnit.parse("1.5 M"));
		assertEquals(TimeUnit.MINUTES, TimeStamp.parse("1.5 M").getUnit());
		// an unknown suffix is not a number of ticks
		assertEquals(-1, TimeUnit.parse("5x"));
		assertThrows(ConditionException.class, () -> TimeStamp.parse("5x"));
		assertFalse(TimeStamp.isValid("5x") || TimeStamp.isValid("1.2.3m"));
		assertTrue(TimeStamp.isValid("3h"));
		assertEquals(TimeUnit.MINUTES, TimeUnit.valueOf("minutes"));
		assertNull(TimeUnit.valueOf("x"));
	}

	@Test
	void bestUnitIsTheLargestThatFits() {
		// Zero ticks fits no unit, so the result is null. 20 ticks is the first amount that fills
		// one second.
		assertNull(TimeUnit.bestUnit(0));
		assertEquals(TimeUnit.TICKS, TimeUnit.bestUnit(19));
		assertEquals(TimeUnit.SECONDS, TimeUnit.bestUnit(20));
		assertEquals(TimeUnit.MINUTES, TimeUnit.bestUnit(3000));
		assertEquals(TimeUnit.YEARS, TimeUnit.bestUnit(Long.MAX_VALUE));
		assertTrue(TimeUnit.MONTHS.isLargerThan(TimeUnit.WEEKS));
		assertTrue(TimeUnit.MONTHS.isSmallerThan(TimeUnit.YEARS));
	}

	@Test
	void arithmeticConvertsTheOperandAndKeepsTheUnit() {
		TimeStamp t = new TimeStamp(1, TimeUnit.MINUTES).add(30, TimeUnit.SECONDS);
		assertEquals("1.5m", t.toString());
		// These calls change t itself. 1.5m minus 600 ticks (30 s, or 0.5m) is 1m, times 4 is 4m,
		// and halved is 2m.
		t.subtract(new TimeStamp(600, TimeUnit.TICKS)).multiply(4).divide(2);
		assertEquals("2m", t.toString());
		assertEquals(new TimeStamp(2, TimeUnit.MINUTES), t);
		assertEquals(1, new java.util.HashSet<>(java.util.List.of(new TimeStamp(2, TimeUnit.MINUTES), t)).size());
		// Equality compares amount and unit, so 120 seconds differs from 2 minutes although both
		// are 2400 ticks.
		assertFalse(new TimeStamp(120, TimeUnit.SECONDS).equals(t));
		// the amount stays non-negative
		assertThrows(ConditionException.class, () -> new TimeStamp(-1, TimeUnit.SECONDS));
		assertThrows(ConditionException.class, () -> t.set(-0.5));
		// a fraction of a tick is dropped
		assertEquals(1, new TimeStamp(1.99, TimeUnit.TICKS).getTicks());
	}

	@Test
	void deltaIsTheDifferenceInEitherUnit() {
		TimeStamp a = new TimeStamp(90, TimeUnit.SECONDS);
		// The difference is unsigned and in a's unit: 90 s against 60 s or against 120 s gives 30
		// both ways.
		assertEquals(30, a.delta(new TimeStamp(1, TimeUnit.MINUTES)));
		assertEquals(30, a.delta(new TimeStamp(2, TimeUnit.MINUTES)));
		assertEquals(0.5, a.delta(new TimeStamp(1, TimeUnit.MINUTES), TimeUnit.MINUTES));
	}

	@Test
	void printsFourDecimalsAndTinyAmounts() {
		assertEquals("1.2346h", new TimeStamp(1.23456, TimeUnit.HOURS).toString());
		// An amount too small to show in four decimals prints with a leading < instead of as zero.
		assertEquals("<0.0001s", new TimeStamp(0.00001, TimeUnit.SECONDS).toString());
		assertEquals("0.0001d", new TimeStamp(0.0001, TimeUnit.DAYS).toString());
		assertEquals("3", new TimeStamp(3, TimeUnit.TICKS).toString());
	}
}
