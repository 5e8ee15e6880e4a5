package com.mellania.score.expansion;

/**
 * Expansion has a matching isEnabled but does not implement this interface.
 */
public interface HardDependent {
	
	/**
	 * Will be hard dependent on other plugins for core functionality.
	 * @return Whether or not the hard dependent plugin is currently enabled and functional
	 */
	boolean isEnabled();
	
}
