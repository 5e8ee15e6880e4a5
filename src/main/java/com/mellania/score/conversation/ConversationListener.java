/*
 * Routes chat messages to the player's active conversation. At highest priority it cancels the
 * chat event, so the message is not broadcast. It then refuses input for list conversations, which
 * are driven by clicked commands, and input that a filter marks illegal, telling the player why.
 * Any other message goes unchanged to execute.
 */
package com.mellania.score.conversation;

import com.mellania.score.util.ChatUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public final class ConversationListener implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerChatInput(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		AbstractConversation c = AbstractConversation.get(player);
		if (c == null)
			return;
		event.setCancelled(true);
		if (c instanceof FileListConversation) {
			player.sendMessage("");
			ChatUtils.sendMessage("&ePlease choose a line to edit first!", player);
			return;
		}
		if (c.isIllegal(event.getMessage())) {
			ChatUtils.sendMessage("&cThe value &e" + event.getMessage() + " &cis invalid!", player);
			return;
		}
		c.execute(event.getMessage());
	}

}
