/*
 * Static assertion helpers that throw the unchecked ConditionException on failure; assertNotNull
 * and assertEquals return their first argument so checks fit inside assignments.
 */
package com.mellania.score.logic;

import java.util.Objects;

public final class Conditions {
	
	private Conditions() {}
	
	public static <T> T assertNotNull(T t) {
		if(t == null) {
			throw new ConditionException();
		}
		return t;
	}
	
	public static <T> T assertNotNull(T t, String message) {
		if(t == null) {
			throw new ConditionException(message);
		}
		return t;
	}
	
	public static void assertTrue(boolean b) {
		assertTrue(b, null);
	}
	
	public static void assertTrue(boolean b, String message) {
		if(!b) {
			throw ce(message);
		}
	}
	
	public static void assertFalse(boolean b) {
		assertTrue(!b);
	}
	
	public static void assertFalse(boolean b, String message) {
		assertTrue(!b, message);
	}
	
	public static <T> T assertEquals(T t1, T t2) {
		return assertEquals(t1, t2, null);
	}
	
	/**
	 * Objects.equals treats two nulls as equal, so assertEquals(null, null) passes and returns
	 * null.
	 */
	public static <T> T assertEquals(T t1, T t2, String message) {
		if(!Objects.equals(t1, t2)) {
			throw ce(message);
		}
		return t1;
	}
	
	/**
	 * A null message gives the no-argument exception rather than one built from a null message.
	 */
	private static ConditionException ce(String m) {
		return m == null ? new ConditionException() : new ConditionException(m);
	}
	
}
