/*
 * Shows the entries of a list path as clickable chat rows. Each row has delete, move up, move down
 * and edit buttons running "/score conversation <operation> <index>" with the zero-based index,
 * followed by the entry's text. An Add Line button closes the list, and an empty list only offers
 * a link to create the first entry. Typed chat is refused by the listener for this type, and
 * execute does nothing.
 */
package com.mellania.score.conversation;

import static com.mellania.score.util.ChatUtils.tcbOf;
import static com.mellania.score.util.ChatUtils.TextComponentBuilder.ClickAction.RUN_COMMAND;

import com.mellania.score.files.Path.ListPath;
import com.mellania.score.util.ChatUtils;

import java.util.List;

import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.ComponentBuilder.FormatRetention;

import org.bukkit.entity.Player;

public class FileListConversation extends AbstractFileConversation {

	private final ListPath lp;

	public enum Operation {

		/**
		 * toString yields the subcommand word, so row 2's up arrow runs "/score conversation move
		 * 2 up".
		 */
		NEW_LINE("new"), MOVE_LINE("move"), DELETE_ENTRY("delete"), EDIT_LINE("edit"), END_CONVERSATION("end");

		private String value;

		Operation(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return value;
		}
	};

	public FileListConversation(Player p, ListPath pa) {
		super(p, pa);
		lp = pa;
	}

	@Override
	public void init() {
		List<?> l = lp.get();
		// An empty list shows only the create link and skips the Add Line button below.
		if (l.size() == 0) {
			ChatUtils.sendText(p, tcbOf("&eThere are no entries yet!").build());
			ChatUtils.sendText(p, tcbOf("&eClick ").build(),
					tcbOf("&a&nhere")
							.setClickEvent(RUN_COMMAND,
									"/score " + COMMAND + " "
											+ Operation.NEW_LINE)
							.build(),
					tcbOf(" &eto create one!").build());
			return;
		}
		for (int i = 0; i < l.size(); i++) {
			ComponentBuilder cb = new ComponentBuilder();
			cb.append(tcbOf("&c&l[\u274C]")
					.setClickEvent(RUN_COMMAND,
							"/score " + COMMAND + " "
									+ Operation.DELETE_ENTRY + " " + i)
					.build());
			// FormatRetention.NONE stops the bold and colour of the previous button from carrying
			// into the spacer.
			cb.append(ChatUtils.TextComponentBuilder.blank(1), FormatRetention.NONE);
			// The first row cannot move up, so its arrow is grey and has no click event; the last
			// row is treated the same way for down. In a three-entry list, row 0 has a grey up
			// arrow and row 2 has a grey down arrow.
			if (i != 0)
				cb.append(tcbOf("&a&l[\u2191]")
						.setClickEvent(RUN_COMMAND,
								"/score " + COMMAND + " "
										+ Operation.MOVE_LINE + " " + i + " up")
						.build());
			else
				cb.append(tcbOf("&7&l[\u2191]").build(), FormatRetention.NONE);
			cb.append(ChatUtils.TextComponentBuilder.blank(1), FormatRetention.NONE);
			if (i != l.size() - 1)
				cb.append(tcbOf("&a&l[\u2193]")
						.setClickEvent(RUN_COMMAND,
								"/score " + COMMAND + " "
										+ Operation.MOVE_LINE + " " + i + " down")
						.build());
			else
				cb.append(tcbOf("&7&l[\u2193]").build(), FormatRetention.NONE);
			cb.append(ChatUtils.TextComponentBuilder.blank(1), FormatRetention.NONE);
			cb.append(tcbOf("&a&l[\u270E]")
					.setClickEvent(RUN_COMMAND,
							"/score " + COMMAND + " "
									+ Operation.EDIT_LINE + " " + i)
					.build());
			cb.append(ChatUtils.TextComponentBuilder.blank(1), FormatRetention.NONE);
			// String.valueOf prints a null entry as "null" instead of failing.
			cb.append(String.valueOf(l.get(i)), FormatRetention.NONE);
			p.spigot().sendMessage(cb.create());
		}
		p.sendMessage("");
		ChatUtils.sendText(p,
				tcbOf("&a&l[Add Line]")
						.setClickEvent(RUN_COMMAND, "/score " + COMMAND + " "
								+ FileListConversation.Operation.NEW_LINE)
						.build());
	}

	/**
	 * Left empty because the listener refuses chat input for this conversation.
	 */
	@Override
	public void execute(String input) {

	}
}
