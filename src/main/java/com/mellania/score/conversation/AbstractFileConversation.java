/*
 * Base for conversations that edit a configuration value, holding the non-null Path that the
 * subclasses read and write.
 */
package com.mellania.score.conversation;

import com.mellania.score.files.Path;
import com.mellania.score.logic.Conditions;

import org.bukkit.entity.Player;

public abstract class AbstractFileConversation extends AbstractConversation {

	protected final Path pa;

	public AbstractFileConversation(Player p, Path pa) {
		super(p);
		this.pa = Conditions.assertNotNull(pa);
	}

	public final Path getPath() {
		return pa;
	}
}
