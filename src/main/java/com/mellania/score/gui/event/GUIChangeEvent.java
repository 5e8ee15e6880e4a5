/*
 * Carries the player and the GUI involved in a GUI change as an event that cannot be cancelled;
 * the constructor rejects a null player or GUI with a ConditionException.
 */
package com.mellania.score.gui.event;

import com.mellania.score.event.Event;
import com.mellania.score.gui.AbstractGUI;
import com.mellania.score.logic.Conditions;

import org.bukkit.entity.Player;

public final class GUIChangeEvent extends Event {
	
	private final AbstractGUI gui;
	private final Player player;
	
	public GUIChangeEvent(Player player, AbstractGUI gui) {
		this.player = Conditions.assertNotNull(player);
		this.gui = Conditions.assertNotNull(gui);
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public AbstractGUI getGUI() {
		return gui;
	}

}
