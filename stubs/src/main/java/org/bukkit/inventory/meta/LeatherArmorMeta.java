// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

/** The meta of leather armour: its dye colour. */
public interface LeatherArmorMeta extends ItemMeta {
	/** The colour; the undyed leather colour when none was set. */
	Color getColor();

	/** Sets the colour; null makes it undyed. */
	void setColor(Color color);

	@Override
	LeatherArmorMeta clone();
}
