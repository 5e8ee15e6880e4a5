/*
 * Edits one element of a list path, chosen by zero-based index. init prompts with a click that
 * pastes the current value into the chat box and a hover showing it without colour codes. execute
 * converts the typed text to a typed value and writes it back at that index.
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

import com.mellania.score.files.Path.ListPath;
import com.mellania.score.util.ChatUtils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class FileListNodeConversation extends AbstractFileConversation {

	private final ListPath lp;
	private final int line;

	/**
	 * lp is the same object as the inherited pa, kept with its ListPath type for the element
	 * methods.
	 */
	public FileListNodeConversation(Player p, ListPath pa, int line) {
		super(p, pa);
		lp = pa;
		this.line = line;
	}

	@Override
	public void init() {
		String value = lp.getString(line);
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
	 * The checks run in order, so "5" is stored as a long, "2.5" as a double, and input accepted
	 * by isBoolean as the result of Boolean.parseBoolean. Only exactly "BLANK" becomes null, while
	 * "blank" stays text.
	 */
	@Override
	public void execute(String input) {
		// numbers and booleans are stored typed, BLANK clears the entry, anything else is kept as text
		lp.setElement(isInteger(input) ? parseLong(input)
				: isNumber(input) ? parseDouble(input) : isBoolean(input) ? Boolean.parseBoolean(input)
						: input.equals("BLANK") ? null : input,
				line, true);
	}
}
