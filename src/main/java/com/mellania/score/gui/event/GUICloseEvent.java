/*
 * Carries the player and the GUI involved in a GUI close as a cancellable event; the constructor
 * rejects a null player or GUI with a ConditionException.
 */
package com.mellania.score.gui.event;

import com.mellania.score.event.CancellableEvent;
import com.mellania.score.gui.AbstractGUI;
import com.mellania.score.logic.Conditions;

import org.bukkit.entity.Player;

public final class GUICloseEvent extends CancellableEvent {
	
	private final Player player;
	private final AbstractGUI gui;
	
	public GUICloseEvent(Player player, AbstractGUI gui) {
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
