// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.block;

import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.block.banner.Pattern;

public interface Banner extends BlockState {

	DyeColor getBaseColor();

	void setBaseColor(DyeColor color);

	/** A copy of the patterns, bottom layer first. */
	List<Pattern> getPatterns();

	void setPatterns(List<Pattern> patterns);
}
