// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.inventory;

import java.util.Map;

import org.bukkit.Color;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/** The meta of leather armour: its dye colour. */
public class CraftMetaLeatherArmor extends CraftMetaItem implements LeatherArmorMeta {
	/** Undyed leather. */
	private static final int LEATHER_RGB = 0xA06540;

	private Color color;

	@Override
	public Color getColor() {
		return color != null ? color : fromRgb(LEATHER_RGB);
	}

	@Override
	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public CraftMetaLeatherArmor clone() {
		return (CraftMetaLeatherArmor) super.clone();
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> map = super.serialize();
		if (color != null)
			map.put("color", rgb(color));
		return map;
	}

	@Override
	public void deserialize(Map<?, ?> map) {
		super.deserialize(map);
		if (map.get("color") instanceof Number n)
			color = fromRgb(n.intValue());
	}

	static int rgb(Color c) {
		return c.getRed() << 16 | c.getGreen() << 8 | c.getBlue();
	}

	static Color fromRgb(int rgb) {
		return Color.fromRGB(rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF);
	}
}
