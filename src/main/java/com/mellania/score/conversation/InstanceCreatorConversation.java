/*
 * Asks the player for a name and builds a new Instantiable from it. It uses either a supplied
 * InstanceMethod or clones an existing instance; each constructor sets one source and leaves the
 * other null. execute requires the name to pass isLatin and then stores the result, which
 * getInstance returns.
 */
package com.mellania.score.conversation;

import static com.mellania.score.logic.Conditions.assertTrue;
import static com.mellania.score.util.StringUtils.isLatin;

import com.mellania.score.identifiers.Instantiable;
import com.mellania.score.util.ChatUtils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.entity.Player;

public class InstanceCreatorConversation extends AbstractConversation {

	private final InstanceMethod method;
	private final Instantiable clone;

	private Instantiable instance;

	public InstanceCreatorConversation(Player p, InstanceMethod method) {
		super(p);
		this.method = method;
		this.clone = null;
	}

	public InstanceCreatorConversation(Player p, Instantiable clone) {
		super(p);
		this.method = null;
		this.clone = clone;
	}

	@Override
	public void init() {
		ChatUtils.sendMessage("&6Please enter a name for", p);
		ChatUtils.sendMessage("&6the new instance!", p);
	}

	@Override
	public void execute(String input) {
		// A name that fails isLatin stops here, before any instance is created.
		assertTrue(isLatin(input));
		instance = clone == null ? method.instance(input) : clone.clone(input);
	}

	/**
	 * Null until an input has been accepted; each later accepted input replaces the stored
	 * instance.
	 */
	@Nullable
	public Instantiable getInstance() {
		return instance;
	}

	public static interface InstanceMethod {

		@Nonnull
		public Instantiable instance(@Nonnull String input);
	}
}
