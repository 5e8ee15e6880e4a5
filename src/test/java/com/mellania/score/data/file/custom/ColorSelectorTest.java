package com.mellania.score.data.file.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mellania.score.ServerTest;
import com.mellania.score.data.file.SFileManager;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** Colour codes, hex colours and fades in text. */
class ColorSelectorTest extends ServerTest {

	/** The chat form of a hex colour: §x§r§r§g§g§b§b. */
	static String hex(String rrggbb) {
		return "§x" + rrggbb.chars().mapToObj(c -> "§" + (char) c).collect(Collectors.joining());
	}

	static List<String> hexes(List<Color> colors) {
		return colors.stream().map(c -> String.format("%06x", c.getRGB() & 0xffffff)).collect(Collectors.toList());
	}

	static void colorsYml(String text) throws IOException {
		Files.writeString(SFileManager.COLORS.toPath(), text);
	}

	@Test
	void translatesCodesHexAndFades() throws IOException {
		colorsYml(Files.readString(SFileManager.COLORS.toPath()) + "\n  Mine: '#000000, #ffffff'\n");
		assertEquals("§aHi " + hex("ff8800") + "x " + hex("aa0055") + "a" + hex("5500aa") + "b" + hex("0000ff") + "c "
				+ hex("000000") + "a" + hex("ffffff") + "b" + hex("000000") + "c",
				ColorSelector.translateColors("&aHi #ff8800x <#ff0000>abc</#0000ff> <mine>abc<//>"));
	}

	@Test
	void namedFadesComeFromColorsYml() throws IOException {
		colorsYml("Custom:\n  List: '#ff0000, #00ff00, #0000ff'\n  Hue: '#ff0000>#0000ff'\n  Rgb: '#00bfff x #000080'\n");
		// a list repeats in order
		assertEquals(List.of("ff0000", "00ff00", "0000ff", "ff0000"), hexes(ColorSelector.createFade("LIST", 4)));
		// '>' fades through the hue, 'x' in RGB steps that end on the end colour
		assertEquals(List.of("00ff00", "0000ff"), hexes(ColorSelector.createFade("hue", 2)));
		assertEquals(List.of("007fd5", "0040aa", "000080"), hexes(ColorSelector.createFade("Rgb", 3)));
		// an unknown name or a bad entry gives lime, as long as asked
		assertEquals(Collections.nCopies(3, "00ff00"), hexes(ColorSelector.createFade("Nope", 3)));
		colorsYml("Custom:\n  Bad: 'red'\n  Dash: '#ff0000-#0000ff'\n");
		assertEquals(Collections.nCopies(2, "00ff00"), hexes(ColorSelector.createFade("Bad", 2)));
		assertEquals(hex("00ff00") + "a" + hex("00ff00") + "b", ColorSelector.translateColors("<dash>ab<//>"));
		// a missing Custom section is made and saved
		colorsYml("Other: 1\n");
		assertEquals(Collections.nCopies(2, "00ff00"), hexes(ColorSelector.createFade("List", 2)));
		assertNotNull(SFileManager.custom().getColors().getConfigurationSection("Custom"));
	}

	@Test
	void fadesAndHexFollowTheirRules() {
		// the step is added before each entry, so the last one is the end colour
		assertEquals(List.of("330000", "660000", "990000", "cc0000", "ff0000"),
				hexes(ColorSelector.createRGBFade(Color.BLACK, Color.RED, 5)));
		// a fade over more entries than the channel moves still reaches the end colour
		assertEquals(List.of("010000", "010000", "020000", "020000"), hexes(ColorSelector.createRGBFade(Color.BLACK, new Color(2, 0, 0), 4)));
		assertEquals(List.of(), ColorSelector.createRGBFade(Color.BLACK, Color.RED, 0));
		assertEquals(List.of(), ColorSelector.createHueFade(Color.RED, Color.BLUE, 0));
		// only six-digit hex is a colour
		assertEquals("#fff " + hex("ff8800"), ColorSelector.translateColors("#fff #FF8800"));
		assertThrows(IllegalArgumentException.class, () -> ColorSelector.readHex("fff"));
		assertEquals(new Color(12, 0, 255), ColorSelector.readRGB("12.9, 0, 255"));
		assertEquals(org.bukkit.Color.fromRGB(255, 136, 0), ColorSelector.readBukkitHex("<#ff8800>"));
	}
}
