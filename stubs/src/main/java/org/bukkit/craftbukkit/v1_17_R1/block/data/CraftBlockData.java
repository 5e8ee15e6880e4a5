// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.block.data;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Sapling;

/** The data of a block: its material, and an age for crops or a stage for saplings. */
public class CraftBlockData implements BlockData {

	/** The highest age of each ageable block. */
	private static final Map<String, Integer> MAX_AGES = Map.ofEntries(Map.entry("WHEAT", 7), Map.entry("CARROTS", 7),
			Map.entry("POTATOES", 7), Map.entry("BEETROOTS", 3), Map.entry("NETHER_WART", 3),
			Map.entry("MELON_STEM", 7), Map.entry("PUMPKIN_STEM", 7), Map.entry("SWEET_BERRY_BUSH", 3),
			Map.entry("COCOA", 2), Map.entry("CACTUS", 15), Map.entry("SUGAR_CANE", 15), Map.entry("KELP", 25),
			Map.entry("FROSTED_ICE", 3), Map.entry("CHORUS_FLOWER", 5), Map.entry("BAMBOO", 1), Map.entry("FIRE", 15),
			Map.entry("TWISTING_VINES", 25), Map.entry("WEEPING_VINES", 25), Map.entry("CAVE_VINES", 25));
	private static final Set<String> SAPLINGS = Set.of("OAK_SAPLING", "SPRUCE_SAPLING", "BIRCH_SAPLING",
			"JUNGLE_SAPLING", "ACACIA_SAPLING", "DARK_OAK_SAPLING");

	private final Material material;

	protected CraftBlockData(Material material) {
		this.material = material;
	}

	/** New data of the material: an Ageable for crops, a Sapling for saplings, plain data otherwise. */
	public static CraftBlockData of(Material material) {
		Integer maxAge = MAX_AGES.get(material.name());
		if (maxAge != null)
			return new CraftAgeable(material, maxAge);
		if (SAPLINGS.contains(material.name()))
			return new CraftSapling(material);
		// Every other material gets plain data with no properties in this stub, unlike the server,
		// where blocks such as stairs, doors or logs get data implementing their own interfaces
		// (Stairs, Door, Orientable...) with facing, half or axis properties.
		return new CraftBlockData(material);
	}

	@Override
	public Material getMaterial() {
		return material;
	}

	@Override
	public CraftBlockData clone() {
		try {
			return (CraftBlockData) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((CraftBlockData) o).material == material;
	}

	@Override
	public int hashCode() {
		return material.hashCode();
	}

	@Override
	public String toString() {
		return material.name();
	}

	/** A crop's data. */
	public static class CraftAgeable extends CraftBlockData implements Ageable {
		private final int maxAge;
		private int age;

		CraftAgeable(Material material, int maxAge) {
			super(material);
			this.maxAge = maxAge;
		}

		@Override
		public int getAge() {
			return age;
		}

		@Override
		public void setAge(int age) {
			if (age < 0 || age > maxAge)
				throw new IllegalArgumentException("Age " + age + " is outside 0 to " + maxAge);
			this.age = age;
		}

		@Override
		public int getMaximumAge() {
			return maxAge;
		}

		@Override
		public boolean equals(Object o) {
			return super.equals(o) && ((CraftAgeable) o).age == age;
		}

		@Override
		public int hashCode() {
			return Objects.hash(getMaterial(), age);
		}

		@Override
		public String toString() {
			return super.toString() + "[age=" + age + "]";
		}
	}

	/** A sapling's data. */
	public static class CraftSapling extends CraftBlockData implements Sapling {
		private int stage;

		CraftSapling(Material material) {
			super(material);
		}

		@Override
		public int getStage() {
			return stage;
		}

		@Override
		public void setStage(int stage) {
			if (stage < 0 || stage > getMaximumStage())
				throw new IllegalArgumentException("Stage " + stage + " is outside 0 to " + getMaximumStage());
			this.stage = stage;
		}

		@Override
		public int getMaximumStage() {
			return 1;
		}

		@Override
		public boolean equals(Object o) {
			return super.equals(o) && ((CraftSapling) o).stage == stage;
		}

		@Override
		public int hashCode() {
			return Objects.hash(getMaterial(), stage);
		}

		@Override
		public String toString() {
			return super.toString() + "[stage=" + stage + "]";
		}
	}
}
