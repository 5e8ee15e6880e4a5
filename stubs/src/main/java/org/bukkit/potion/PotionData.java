// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.potion;

import java.util.Objects;

/** The base of a potion: its type, and whether it is extended (longer) or upgraded (level II). */
public final class PotionData {

	private final PotionType type;
	private final boolean extended, upgraded;

	public PotionData(PotionType type) {
		this(type, false, false);
	}

	/** @throws IllegalArgumentException when the type can't be extended/upgraded as asked, or both are asked */
	public PotionData(PotionType type, boolean extended, boolean upgraded) {
		if (type == null)
			throw new IllegalArgumentException("Potion type must not be null");
		if (extended && !type.isExtendable())
			throw new IllegalArgumentException(type + " can't be extended");
		if (upgraded && !type.isUpgradeable())
			throw new IllegalArgumentException(type + " can't be upgraded");
		if (extended && upgraded)
			throw new IllegalArgumentException("A potion can't be both extended and upgraded");
		this.type = type;
		this.extended = extended;
		this.upgraded = upgraded;
	}

	public PotionType getType() {
		return type;
	}

	public boolean isExtended() {
		return extended;
	}

	public boolean isUpgraded() {
		return upgraded;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PotionData && ((PotionData) o).type == type && ((PotionData) o).extended == extended
				&& ((PotionData) o).upgraded == upgraded;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, extended, upgraded);
	}

	@Override
	public String toString() {
		return "PotionData[" + type + (extended ? " extended" : "") + (upgraded ? " upgraded" : "") + "]";
	}
}
