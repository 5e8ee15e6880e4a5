/*
 * Prints the given chat components as its prompt, or a single default "Please enter a value!" line
 * when none are given, and passes each accepted input to the stored consumer.
 */
package com.mellania.score.conversation;

import com.mellania.score.util.ChatUtils;

import java.util.function.Consumer;

import net.md_5.bungee.api.chat.ComponentBuilder;

import org.bukkit.entity.Player;

public class ExecutableConversation extends AbstractConversation {

	private final Consumer<String> executable;

	private ComponentBuilder[] builders = { new ComponentBuilder(
			ChatUtils.tcbOf("&ePlease enter a value!").build()) };

	public ExecutableConversation(Player p, Consumer<String> executable, ComponentBuilder... builders) {
		super(p);
		this.executable = executable;
		// An empty varargs call keeps the single default prompt.
		if (builders.length > 0)
			this.builders = builders;
	}

	@Override
	public void init() {
		for (ComponentBuilder cb : builders)
			p.spigot().sendMessage(cb.create());
	}

	@Override
	public void execute(String input) {
		executable.accept(input);
	}

}
