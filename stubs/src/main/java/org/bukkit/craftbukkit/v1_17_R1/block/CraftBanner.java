// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.block;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.block.Banner;
import org.bukkit.block.banner.Pattern;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;

/** A banner's state: its base colour (first from its material) and its patterns. */
public class CraftBanner extends CraftBlockState implements Banner {

	private DyeColor baseColor;
	private List<Pattern> patterns = new ArrayList<>();

	public CraftBanner(CraftWorld world, int x, int y, int z, CraftBlockData data, DyeColor baseColor) {
		super(world, x, y, z, data);
		this.baseColor = baseColor;
	}

	protected CraftBanner(CraftBanner other) {
		super(other);
		this.baseColor = other.baseColor;
		this.patterns = new ArrayList<>(other.patterns);
	}

	@Override
	public CraftBanner copy() {
		return new CraftBanner(this);
	}

	@Override
	public DyeColor getBaseColor() {
		return baseColor;
	}

	@Override
	public void setBaseColor(DyeColor color) {
		this.baseColor = color;
	}

	@Override
	public List<Pattern> getPatterns() {
		return new ArrayList<>(patterns);
	}

	@Override
	public void setPatterns(List<Pattern> patterns) {
		this.patterns = new ArrayList<>(patterns);
	}
}
