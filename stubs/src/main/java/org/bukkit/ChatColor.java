// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit;

/** The chat colour and format codes; each prints as the section sign and its char. */
public enum ChatColor {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
	DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
	MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

	private static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** A colour, not a format and not RESET. */
	public boolean isColor() {
		return code <= 'f';
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	/** The text without its colour and format codes. */
	public static String stripColor(String input) {
		if (input == null)
			return null;
		StringBuilder sb = new StringBuilder(input.length());
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c == COLOR_CHAR && i + 1 < input.length() && CODES.indexOf(input.charAt(i + 1)) >= 0)
				i++;
			else
				sb.append(c);
		}
		return sb.toString();
	}

	/** Each altChar followed by a code becomes the section sign and that code (lower-cased). */
	public static String translateAlternateColorCodes(char altChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i + 1 < chars.length; i++) {
			if (chars[i] == altChar && CODES.indexOf(chars[i + 1]) >= 0) {
				chars[i] = COLOR_CHAR;
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}
}
