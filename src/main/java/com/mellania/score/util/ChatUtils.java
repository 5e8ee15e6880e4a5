/*
 * Sends chat text to players and the console after ColorSelector translates its color codes,
 * estimates how many pixels a text takes in the client's font, and builds clickable chat
 * components through TextComponentBuilder. The builder's click and hover settings stay null until
 * set and are copied onto the component only in build.
 */
package com.mellania.score.util;

import com.mellania.score.SCore;
import com.mellania.score.data.file.custom.ColorSelector;

import javax.annotation.Nonnull;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends colored chat text and builds clickable chat components.
 */
public final class ChatUtils {

	public static void sendMessage(@Nonnull String message, @Nonnull CommandSender sender) {
		sender.sendMessage(ColorSelector.translateColors(message));
	}

	/**
	 * Goes through sendMessage, so console text gets the same color translation as a player's.
	 */
	public static void sendConsoleMessage(@Nonnull String message) {
		sendMessage(message, SCore.CONSOLE);
	}

	/**
	 * The components are sent as given; their text gets no color translation here.
	 */
	public static void sendText(@Nonnull Player player, @Nonnull BaseComponent... components) {
		player.spigot().sendMessage(components);
	}

	/**
	 * The width in pixels of a text in the client's default font, one pixel of spacing included.
	 * Color codes are not counted; bold characters are one pixel wider.
	 */
	public static int getPixelSize(@Nonnull String text) {
		int size = 0;
		boolean bold = false;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A section sign followed by another character is a format code: both are skipped by
			// advancing i past the code. A lone section sign at the very end is measured as a
			// normal character of width 6.
			if (c == '\u00A7' && i + 1 < text.length()) {
				char code = Character.toLowerCase(text.charAt(++i));
				// Bold stays on until a reset, a color digit or letter, or x; other codes leave it
				// as it is. Example: in "§lHi", H counts 6+1 and i counts 2+1, giving 10.
				if (code == 'l') bold = true;
				else if (code == 'r' || "0123456789abcdefx".indexOf(code) != -1) bold = false;
				continue;
			}
			size += charWidth(c) + (bold ? 1 : 0);
		}
		return size;
	}

	/**
	 * Widths are looked up by set, and any character not listed, letters and digits included,
	 * counts 6. So "Hi!" gives 6+2+2 = 10.
	 */
	private static int charWidth(char c) {
		if ("!,.:;|i'".indexOf(c) != -1) return 2;
		if ("`l".indexOf(c) != -1) return 3;
		if (" It[]".indexOf(c) != -1) return 4;
		if ("\"()*<>fk{}".indexOf(c) != -1) return 5;
		if ("@~".indexOf(c) != -1) return 7;
		return 6;
	}

	@Nonnull
	public static TextComponentBuilder tcbOf(@Nonnull String text) {
		return new TextComponentBuilder(text);
	}

	/**
	 * Builds one text component with optional click and hover actions.
	 */
	public static final class TextComponentBuilder {

		public static enum ClickAction {
			RUN_COMMAND(ClickEvent.Action.RUN_COMMAND), SUGGEST_COMMAND(ClickEvent.Action.SUGGEST_COMMAND);

			private final ClickEvent.Action action;

			private ClickAction(ClickEvent.Action action) {
				this.action = action;
			}
		}

		public static enum HoverAction {
			SHOW_TEXT(HoverEvent.Action.SHOW_TEXT);

			private final HoverEvent.Action action;

			private HoverAction(HoverEvent.Action action) {
				this.action = action;
			}
		}

		private final String text;
		private ClickEvent click;
		private HoverEvent hover;

		private TextComponentBuilder(String text) {
			this.text = text;
		}

		@Nonnull
		public TextComponentBuilder setClickEvent(@Nonnull ClickAction action, String value) {
			click = new ClickEvent(action.action, value);
			return this;
		}

		@Nonnull
		public TextComponentBuilder setHoverEvent(@Nonnull HoverAction action, String value) {
			// Unlike the click value, the hover text is color-translated.
			hover = new HoverEvent(action.action, new Text(ColorSelector.translateColors(value)));
			return this;
		}

		@Nonnull
		public TextComponent build() {
			// fromLegacyText splits the translated text into one component per formatting run.
			// Wrapping them in a parent lets the click and hover actions cover all of them, and an
			// unset action stays null, so the component carries none.
			TextComponent c = new TextComponent(TextComponent.fromLegacyText(ColorSelector.translateColors(text)));
			c.setClickEvent(click);
			c.setHoverEvent(hover);
			return c;
		}

		/**
		 * A text of the given number of spaces.
		 */
		@Nonnull
		public static String blank(int spaces) {
			// A negative count makes String.repeat throw IllegalArgumentException; zero gives an
			// empty text.
			return " ".repeat(spaces);
		}
	}
}
