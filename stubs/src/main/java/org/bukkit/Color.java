// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit;

/** An RGB colour, each channel 0 to 255. */
public final class Color {

	public static final Color WHITE = fromRGB(255, 255, 255);
	public static final Color LIME = fromRGB(0, 255, 0);

	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/** @throws IllegalArgumentException when a channel is outside 0 to 255 */
	public static Color fromRGB(int red, int green, int blue) {
		if ((red | green | blue) < 0 || red > 255 || green > 255 || blue > 255)
			throw new IllegalArgumentException("Colour channel out of range: " + red + "," + green + "," + blue);
		return new Color(red, green, blue);
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color && ((Color) o).red == red && ((Color) o).green == green && ((Color) o).blue == blue;
	}

	@Override
	public int hashCode() {
		return (red << 16) | (green << 8) | blue;
	}

	@Override
	public String toString() {
		return "Color[" + red + "," + green + "," + blue + "]";
	}
}
