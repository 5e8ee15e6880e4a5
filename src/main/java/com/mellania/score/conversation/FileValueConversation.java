/*
 * Edits a single configuration value at a path. init reads the current value as a string and
 * prompts with a click that pastes it into the chat box and a hover showing it without colour
 * codes. execute converts the typed text and stores it through the path.
 */
package com.mellania.score.conversation;

import static com.mellania.score.util.ChatUtils.tcbOf;
import static com.mellania.score.util.ChatUtils.TextComponentBuilder.ClickAction.SUGGEST_COMMAND;
import static com.mellania.score.util.ChatUtils.TextComponentBuilder.HoverAction.SHOW_TEXT;
import static com.mellania.score.util.NumberUtils.isInteger;
import static com.mellania.score.util.NumberUtils.isNumber;
import static com.mellania.score.util.NumberUtils.parseDouble;
import static com.mellania.score.util.NumberUtils.parseLong;
import static com.mellania.score.util.StringUtils.isBoolean;

import com.mellania.score.files.Path;
import com.mellania.score.util.ChatUtils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class FileValueConversation extends AbstractFileConversation {

	public FileValueConversation(Player p, Path pa) {
		super(p, pa);
	}

	@Override
	public void init() {
		// Reads through the path's configuration with the path's own key, so list and section
		// values arrive as their string form.
		String value = pa.getConfig().getString(pa.getPath());
		ChatUtils.sendText(p,
				tcbOf("&ePlease enter a value!")
						.setClickEvent(SUGGEST_COMMAND, value)
						.setHoverEvent(SHOW_TEXT, ChatColor.translateAlternateColorCodes('&', "&6Get current value: &f")
								+ ChatColor.stripColor(value))
						.build());
		ChatUtils.sendText(p,
				tcbOf("&6Clear entry")
						.setHoverEvent(SHOW_TEXT,
								ChatColor.translateAlternateColorCodes('&', "&6Type &aBLANK &6to clear the entry"))
						.build());
	}

	/**
	 * The checks run in order: integer text such as "42" becomes a long, "0.5" a double, boolean
	 * text a Boolean, and exactly "BLANK" becomes null. Any other text, including "blank", is
	 * stored as typed.
	 */
	@Override
	public void execute(String input) {
		// numbers and booleans are stored typed, BLANK clears the value, anything else is kept as text
		pa.set(isInteger(input, true) ? parseLong(input)
				: isNumber(input) ? parseDouble(input) : isBoolean(input) ? Boolean.parseBoolean(input)
						: input.equals("BLANK") ? null : input,
				true);
	}
}
