// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block.banner;

import java.util.Objects;

import org.bukkit.DyeColor;

/** One layer of a banner: a colour and a pattern name (such as "STRIPE_TOP"). */
public class Pattern {

	private final DyeColor color;
	private final String pattern;

	public Pattern(DyeColor color, String pattern) {
		this.color = color;
		this.pattern = pattern;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Pattern && ((Pattern) o).color == color && Objects.equals(((Pattern) o).pattern, pattern);
	}

	@Override
	public int hashCode() {
		return Objects.hash(color, pattern);
	}

	@Override
	public String toString() {
		return color + " " + pattern;
	}
}
