// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit;

import org.bukkit.block.data.BlockData;

/** The particles SCore names, plus a few plain ones (HEART...) that a configured trail may use. */
public enum Particle {
	EXPLOSION_NORMAL, FIREWORKS_SPARK, WATER_BUBBLE, WATER_WAKE, CRIT, CRIT_MAGIC, SMOKE_NORMAL, SMOKE_LARGE, PORTAL,
	ENCHANTMENT_TABLE, FLAME, CLOUD, HEART, DRAGON_BREATH, END_ROD, DAMAGE_INDICATOR, TOTEM, SPIT, SQUID_INK, BUBBLE_POP,
	BUBBLE_COLUMN_UP, NAUTILUS, CAMPFIRE_COSY_SMOKE, CAMPFIRE_SIGNAL_SMOKE, SOUL_FIRE_FLAME, SOUL, REVERSE_PORTAL,
	SMALL_FLAME, WAX_ON, WAX_OFF, ELECTRIC_SPARK, SCRAPE,
	REDSTONE(DustOptions.class),
	DUST_COLOR_TRANSITION(DustTransition.class),
	VIBRATION(Vibration.class),
	BLOCK_CRACK(BlockData.class), BLOCK_DUST(BlockData.class), FALLING_DUST(BlockData.class), BLOCK_MARKER(BlockData.class);

	private final Class<?> dataType;

	Particle() {
		this(Void.class);
	}

	Particle(Class<?> dataType) {
		this.dataType = dataType;
	}

	/** The class of the data this particle takes; Void for none. */
	public Class<?> getDataType() {
		return dataType;
	}

	/** The data of a REDSTONE particle. */
	public static class DustOptions {
		private final Color color;
		private final float size;

		public DustOptions(Color color, float size) {
			this.color = color;
			this.size = size;
		}

		public Color getColor() {
			return color;
		}

		public float getSize() {
			return size;
		}

		@Override
		public String toString() {
			return "Dust[" + color + " size " + size + "]";
		}
	}

	/** The data of a DUST_COLOR_TRANSITION particle. */
	public static class DustTransition extends DustOptions {
		private final Color toColor;

		public DustTransition(Color fromColor, Color toColor, float size) {
			super(fromColor, size);
			this.toColor = toColor;
		}

		public Color getToColor() {
			return toColor;
		}

		@Override
		public String toString() {
			return "DustTransition[" + getColor() + " to " + toColor + " size " + getSize() + "]";
		}
	}
}
