// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.entity;

import org.bukkit.Color;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;

public interface Arrow extends AbstractArrow {

	void setBasePotionData(PotionData data);

	/** Adds an effect the arrow gives on hit; with overwrite an effect of the same type is replaced. */
	boolean addCustomEffect(PotionEffect effect, boolean overwrite);

	void setColor(Color color);
}
