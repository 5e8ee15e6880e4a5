/*
 * Every subclass shares this one static HandlerList, returned by both the instance and static
 * accessors.
 */
package com.mellania.score.event;

import org.bukkit.event.HandlerList;

public abstract class Event extends org.bukkit.event.Event {

	private static final HandlerList HANDLERS = new HandlerList();
	
	public final HandlerList getHandlers() {
		return HANDLERS;
	}
	
	public static HandlerList getHandlerList() {
		return HANDLERS;
	}
	
}
