/*
 * Base for subcommands whose shape is declared in a CommandInfo format string on the concrete
 * class. The constructor reads that string by reflection: the first word becomes the label, the
 * second the command word, and each later word is parsed into an Argument with a required or
 * optional state, a display name and a type. Those arguments drive tabcomplete, which suggests
 * values for the word being typed, and isValid, which checks a whole argument string. Subclasses
 * supply call to run the command.
 */
package com.mellania.score.commands;

import com.mellania.score.exception.VitalAnnotationException;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.NumberUtils;
import com.mellania.score.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public abstract class AbstractCommand {
	
	/**
	 * Receives only the words after the command word; the event carries the full original array.
	 */
	public abstract void call(@Nonnull CommandSender sender, @Nonnull String[] args, @Nonnull CommandSendEvent event);
	
	@Nonnull
	public List<String> tabcomplete(@Nonnull CommandSender sender, @Nonnull String[] args) {
		List<String> l = new ArrayList<String>();
		// More typed words than declared arguments yields no suggestions at all; only the argument
		// at the last (currently typed) word gives suggestions.
		if (args.length > this.args.size()) return l;
		// The loop covers only the last index, so with zero words it does not run and the list
		// stays empty.
		for (int i = Math.max(args.length - 1, 0); i < args.length; i++) {
			Argument a = this.args.get(i);
			List<String> l2 = a.type.getSuggestions(a.typeText);
			// When the type has no suggestions the bracketed display name is offered instead, e.g.
			// "score give <target|player>" with nobody online yields "<target>".
			if(l2.size() == 0){
				l.add(a.state.format(a.display));
			} else {
			l.addAll(l2);
			}
		}
		return l;
	}
	
	/**
	 * Bracket pair that marks an argument token as required or optional.
	 */
	private static enum ArgState {
		
		REQUIRED('<','>'),
		OPTIONAL('[', ']');
		
		private final char start;
		private final char end;
		
		private ArgState(final char start, final char end){
			this.start = start;
			this.end = end;
		}
		
		/**
		 * Returns the state whose opening and closing characters wrap the token, or null when
		 * neither pair fits, e.g. "(x|int)".
		 */
		private static ArgState of(String s) {
			for (ArgState a : values()) if (s.startsWith(a.start + "")) if (s.endsWith(a.end + "")) return a;
			return null;
		}
		
		/**
		 * Wraps a display name in the state's brackets, e.g. REQUIRED turns "amount" into
		 * "<amount>".
		 */
		private String format(String s){
			return new StringBuilder().append(start).append(s).append(end).toString();
		}
	}
	
	/**
	 * Type named after the '|' in an argument token; each type but CUSTOM checks a word with its
	 * predicate.
	 */
	private static enum ArgType {
		
		INTEGER("int", s -> NumberUtils.isInteger(s)),
		NUMBER("num", s -> NumberUtils.isNumber(s)),
		LATIN("latin", s -> StringUtils.isLatin(s)),
		/**
		 * Passes when Bukkit.getPlayer finds an online player for the word.
		 */
		PLAYER("player", s -> Bukkit.getPlayer(s) != null),
		/**
		 * CUSTOM has an empty id and no predicate; test returns before the predicate would be
		 * used.
		 */
		CUSTOM("", null);
		
		private final String id;
		private final Predicate<String> predicate;
		
		private ArgType(final String id, final Predicate<String> predicate){
			this.id = id;
			this.predicate = predicate;
		}
		
		/**
		 * CUSTOM accepts any word; its listed choices feed suggestions only and are not checked
		 * here.
		 */
		private boolean test(String s){
			switch (this) {
			case CUSTOM:
				return true;
			default:
				return predicate.test(s);
			}
		}
		
		/**
		 * Case-insensitive id match; unmatched text, such as a comma list of choices, falls back
		 * to CUSTOM.
		 */
		private static ArgType of(String s) {
			for (ArgType t : values()) if (s.equalsIgnoreCase(t.id)) return t;
			return CUSTOM;
		}
		
		@SuppressWarnings("deprecation")
		private List<String> getSuggestions(String s) {
			List<String> l = new ArrayList<String>();
			
			switch (of(s)) {
			case CUSTOM:
				// For CUSTOM the text is a comma list of literal choices, e.g. "up,down" yields
				// "up" and "down".
				l.addAll(Arrays.asList(s.split(",")));
				break;
			case INTEGER:
				// Fixed sample values, not derived from any input.
				l.add("-10");
				l.add("0");
				l.add("15");
				l.add("100");
				break;
			case NUMBER:
				l.add("-0.5");
				l.add("0");
				l.add("1.1");
				l.add("100.7");
				break;
			case LATIN:
				l.add("Hello");
				l.add("Command");
				l.add("Word");
				l.add("Yes");
				break;
			case PLAYER:
				// With no one online this list is empty, which makes tabcomplete show the display
				// name.
				l.addAll(Bukkit.getOnlinePlayers().stream().map(p -> p.getName()).collect(Collectors.toList()));
				break;
			default:
					break;
			}
			
			return l;
		}
	}
	
	/**
	 * One parsed argument token such as "<amount|int>" from the format string.
	 */
	private static class Argument {
		
		private final ArgState state;
		private final ArgType type;
		private final String display;
		private final String typeText;
		
		/**
		 * Strips the outer brackets, lowercases, then splits on '|': "<Amount|INT>" gives display
		 * "amount" and type text "int". "<|up,down>" gives an empty display, and a token without
		 * '|' has no second part, so index 1 throws.
		 */
		private Argument(String s){
			Conditions.assertNotNull(state = ArgState.of(s));
			s = s.substring(1, s.length() - 1).toLowerCase();
			Conditions.assertNotNull(display = s.split("\\|")[0]);
			Conditions.assertNotNull(type = ArgType.of(typeText = s.split("\\|")[1]));
		}
		
		private boolean test(String s){
			// A missing (null) word passes only for an optional argument; otherwise the type must
			// accept the word.
			if (s == null ? state != ArgState.OPTIONAL : !type.test(s)) return false;
			
			return true;
		}
	}
	
	/**
	 * Splits on whitespace and tests each declared argument by position; extra words are ignored.
	 * With "<n|int> [dir|up,down]", "5" passes (the optional second sees null) and "x" fails.
	 */
	public final boolean isValid(String s){
		List<String> l = Arrays.asList(s.split("\\s+"));
		// A declared argument without a word at its position is tested with null.
		for (int i = 0; i < args.size(); i++) if (!args.get(i).test(l.size() <= i ? null : l.get(i))) return false;
		
		return true;
	}
	
	/**
	 * Parsed arguments in format order; index i matches the i-th word after the command word.
	 */
	private final List<Argument> args = new ArrayList<Argument>();
	private final String label;
	private final String command;
	private final String format;
	private final String permission;
	private final boolean showInTab;
	
	public final boolean getShowInTab(){
		return showInTab;
	}
	
	/**
	 * Needs the CommandInfo annotation and a format of at least two words; arguments start at the
	 * third word. Format and permission are stored lowercased, so custom choices and permission
	 * checks are lowercase.
	 */
	public AbstractCommand() {
		if (!getClass().isAnnotationPresent(CommandInfo.class)) throw new VitalAnnotationException(CommandInfo.class);
		format = getClass().getAnnotation(CommandInfo.class).format().toLowerCase();
		permission = getClass().getAnnotation(CommandInfo.class).permission().toLowerCase();
		showInTab = getClass().getAnnotation(CommandInfo.class).showInTab();
		String[] arr = getClass().getAnnotation(CommandInfo.class).format().split("\\s+");
		this.label = arr[0].toLowerCase();
		this.command = arr[1].toLowerCase();
		for (int i = 2; i < arr.length; i++) args.add(new Argument(arr[i]));
	}
	
	public final String getLabel(){
		return label;
	}
	
	public final String getFormat(){
		return format;
	}
	
	public final String getCommand(){
		return command;
	}
	
	public final String getPermission(){
		return permission;
	}
	
	/**
	 * Chat texts with '&' colour codes for subclasses to send.
	 */
	protected static final String PLAYERS_ONLY = "&cThis command is for players only!";
	protected static final String REQUIRE_MORE_SUB_ARGS = "&cThis command require more arguments!";
	protected static final String INVALID_ARGS = "&cInvalid argument(s)!";
	protected static final String OFFLINE_PLAYER = "&cThe selected player is not online!";
	protected static final String PLAYER_ONLY = "&cThis command is for players only!";
	protected static final String REQUIRE_SUB_ARGS = "&cNot sufficent arguments!";
	protected static final String PLAYER_NOT_ONLINE = "&cThe player specified is not online!";
}
