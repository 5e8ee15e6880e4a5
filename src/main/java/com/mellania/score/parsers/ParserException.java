/*
 * Checked exception thrown by the unsafe parse methods for input they reject.
 */
package com.mellania.score.parsers;

public class ParserException extends Exception{
	private static final long serialVersionUID = -9127993248382617786L;
}
