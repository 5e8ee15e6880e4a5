/*
 * Asks for confirmation and calls remove on the instance with the stored flag, but only when the
 * chat input is exactly "CONFIRM". Any other input does nothing, and execute never ends the
 * conversation.
 */
package com.mellania.score.conversation;

import com.mellania.score.identifiers.Instantiable;
import com.mellania.score.util.ChatUtils;

import org.bukkit.entity.Player;

public class InstanceDeleterConversation extends AbstractConversation {

	private final Instantiable instance;
	private final boolean remove;

	public InstanceDeleterConversation(Player p, Instantiable instance, boolean remove) {
		super(p);
		this.instance = instance;
		this.remove = remove;
	}

	@Override
	public void init() {
		ChatUtils.sendMessage("&eType &aCONFIRM &eto delete the instance", p);
	}

	@Override
	public void execute(String input) {
		if ("CONFIRM".equals(input))
			instance.remove(remove);
	}

}
