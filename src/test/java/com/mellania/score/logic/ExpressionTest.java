package com.mellania.score.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;

import org.junit.jupiter.api.Test;

/** Expression.compile / evaluate and Conditions. */
class ExpressionTest extends ServerTest {

	@Test
	void comparesNumbersStringsAndJoinedPairs() {
		// "<5" reads "5 < value"
		assertTrue(Expression.compile("<5").evaluate(7));
		assertFalse(Expression.compile("<5").evaluate(5));
		// toString puts the operator after the number, and that form compiles back to the same test
		Expression back = Expression.compile(Expression.compile("<5").toString());
		assertTrue(back.evaluate(7));
		assertFalse(back.evaluate(5));
		assertTrue(Expression.compile("=5").evaluate("5.0"));
		assertTrue(Expression.compile("hello").evaluate("hello"));
		assertFalse(Expression.compile("hello").evaluate("world"));
		Expression range = Expression.compile("<1x>=10");
		assertTrue(range.evaluate(10));
		assertFalse(range.evaluate(1));
		assertFalse(range.evaluate(11));
	}

	@Test
	void everyOperatorHoldsOnItsSideOfTheBoundary() {
		String[] ops = { "<", ">", "<=", ">=", "=" };
		// expected results for values 4, 5 and 6 against 5
		boolean[][] expected = { { false, false, true }, { true, false, false }, { false, true, true },
				{ true, true, false }, { false, true, false } };
		for (int i = 0; i < ops.length; i++)
			for (int v = 4; v <= 6; v++)
				assertEquals(expected[i][v - 4], Expression.compile(ops[i] + "5").evaluate(v), ops[i] + "5 vs " + v);
		assertTrue(Expression.compile("<-5").evaluate(-4));
		assertFalse(Expression.compile("<-5").evaluate(-6));
	}

	@Test
	void compileTellsNumericFromStringExpressions() {
		// a plain number is a string expression, so it needs the same text
		Expression five = Expression.compile("5");
		assertFalse(five.isNumber());
		assertTrue(five.evaluate(5));
		assertFalse(five.evaluate(5.0));
		// an operator pair that is not one operator, or other characters, make a string
		assertFalse(Expression.compile("=<5").isNumber());
		assertTrue(Expression.compile("=<5").evaluate("=<5"));
		assertFalse(Expression.compile("5x6").isNumber());
		assertTrue(Expression.compile("<=5").isNumber());
		// a numeric operator against a non-number compares text
		assertFalse(Expression.compile("<5").evaluate("abc"));
		// the joining x is case-blind
		assertTrue(Expression.compile("<1X>10").evaluate(5));
		assertFalse(Expression.compile("<1X>10").evaluate(10));
	}

	@Test
	void assertHelpersFailWithTheirMessage() {
		assertNull(assertThrows(ConditionException.class, () -> Conditions.assertNotNull(null)).getMessage());
		assertEquals("m", assertThrows(ConditionException.class, () -> Conditions.assertNotNull(null, "m")).getMessage());
		assertNull(assertThrows(ConditionException.class, () -> Conditions.assertTrue(false)).getMessage());
		assertEquals("t", assertThrows(ConditionException.class, () -> Conditions.assertTrue(false, "t")).getMessage());
		assertEquals("f", assertThrows(ConditionException.class, () -> Conditions.assertFalse(true, "f")).getMessage());
		assertThrows(ConditionException.class, () -> Conditions.assertFalse(true));
		assertEquals("e", assertThrows(ConditionException.class, () -> Conditions.assertEquals("a", "b", "e")).getMessage());
		// passing checks hand the value back; two nulls are equal
		assertEquals("a", Conditions.assertNotNull("a"));
		assertEquals("a", Conditions.assertEquals("a", "a"));
		assertNull(Conditions.assertEquals(null, null));
		Conditions.assertFalse(false);
	}
}
