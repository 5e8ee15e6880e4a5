/*
 * Unchecked exception that Conditions throws when a check fails, with or without a message.
 */
package com.mellania.score.logic;

public final class ConditionException extends RuntimeException {
	
	private static final long serialVersionUID = -3975649004763861203L;
	
	public ConditionException() {
		super();
	}
	
	public ConditionException(String message) {
		super(message);
	}
	
}
