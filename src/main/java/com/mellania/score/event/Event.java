package com.mellania.score.event;

import org.bukkit.event.HandlerList;

public abstract class Event extends org.bukkit.event.Event {

	/**
	 * Shared by every subclass that declares no getHandlerList of its own.
	 */
	private static final HandlerList hL = new HandlerList();
	
	public final HandlerList getHandlers() {
		return hL;
	}
	
	public static HandlerList getHandlerList() {
		return hL;
	}
	
}
