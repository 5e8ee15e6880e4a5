// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block;

import org.bukkit.DyeColor;

public interface Sign extends BlockState {

	/** Line 0 to 3; "" when empty. */
	String getLine(int index);

	void setLine(int index, String line);

	DyeColor getColor();

	void setColor(DyeColor color);

	boolean isGlowingText();

	void setGlowingText(boolean glowing);
}
