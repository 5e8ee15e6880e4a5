// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit;

/** The sixteen dye colours (signs, banners). */
public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK
}
