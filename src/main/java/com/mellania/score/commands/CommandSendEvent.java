/*
 * Holds the sender, command, label and full argument array of one command invocation, handed to
 * AbstractCommand.call with the trimmed arguments.
 */
package com.mellania.score.commands;

import com.mellania.score.event.Event;
import com.mellania.score.logic.Conditions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public final class CommandSendEvent extends Event {
	
	private final CommandSender sender;
	private final Command command;
	private final String label;
	private final String[] args;

	public CommandSendEvent(CommandSender sender, Command command, String label, String[] args) {
		this.sender = Conditions.assertNotNull(sender);
		this.command = Conditions.assertNotNull(command);
		this.label = Conditions.assertNotNull(label);
		this.args = Conditions.assertNotNull(args);
	}
	
	public CommandSender getSender(){
		return sender;
	}
	
	public Command getCommand(){
		return command;
	}
	
	public String getLabel(){
		return label;
	}
	
	/**
	 * Returns the stored array itself, so changes made by one caller are seen by every holder of
	 * this event.
	 */
	public String[] getArgs(){
		return args;
	}
}
