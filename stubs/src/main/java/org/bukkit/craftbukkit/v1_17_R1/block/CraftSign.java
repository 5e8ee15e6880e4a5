// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.craftbukkit.v1_17_R1.block;

import org.bukkit.DyeColor;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;

/** A sign's state: four lines, a text colour and whether the text glows. */
public class CraftSign extends CraftBlockState implements Sign {

	private final String[] lines = { "", "", "", "" };
	private DyeColor color = DyeColor.BLACK;
	private boolean glowingText;

	public CraftSign(CraftWorld world, int x, int y, int z, CraftBlockData data) {
		super(world, x, y, z, data);
	}

	protected CraftSign(CraftSign other) {
		super(other);
		System.arraycopy(other.lines, 0, lines, 0, 4);
		this.color = other.color;
		this.glowingText = other.glowingText;
	}

	@Override
	public CraftSign copy() {
		return new CraftSign(this);
	}

	@Override
	public String getLine(int index) {
		return lines[index];
	}

	@Override
	public void setLine(int index, String line) {
		lines[index] = line == null ? "" : line;
	}

	@Override
	public DyeColor getColor() {
		return color;
	}

	@Override
	public void setColor(DyeColor color) {
		this.color = color;
	}

	@Override
	public boolean isGlowingText() {
		return glowingText;
	}

	@Override
	public void setGlowingText(boolean glowing) {
		this.glowingText = glowing;
	}
}
