// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.inventory.meta;

import org.bukkit.Color;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;

/** The meta of potions and tipped arrows: base potion, extra effects and colour. */
public interface PotionMeta extends ItemMeta {
	void setBasePotionData(PotionData data);

	/** The base potion, or null when none was set. */
	PotionData getBasePotionData();

	/** Adds an effect; one of the same type is replaced only when overwrite is true. */
	boolean addCustomEffect(PotionEffect effect, boolean overwrite);

	/** The colour, or null when none was set. */
	Color getColor();

	/** Sets the colour; null removes it. */
	void setColor(Color color);

	@Override
	PotionMeta clone();
}
