/*
 * Tests the text and number helpers. These cover lenient parsing that ignores spaces and cuts
 * fractions, clamping, bracket-aware splitting and matching, the FormattingUtils presets that
 * clean and recase text, short number formats with suffixes, and list, map and array helpers. The
 * tested parse methods return null, or a given fallback, when the text is no number or the value
 * is out of range.
 */
package com.mellania.score.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

/** NumberUtils, StringUtils, FormattingUtils, CollectionUtils. */
class TextAndNumberUtilsTest extends ServerTest {

	@Test
	void parsesFitsSplitsAndFormats() {
		assertEquals(12, NumberUtils.parseInt(" 12 "));
		assertEquals(10, NumberUtils.fit(15, 0, 10));
		assertEquals(List.of("a", "(b,c)", "d"), StringUtils.splitComplex(',', "a,(b,c),d"));
		assertEquals("Diamond Sword", FormattingUtils.DEFAULT.format("DIAMOND_SWORD"));
		assertEquals("1.23M", FormattingUtils.formatNumber(1234567));
		assertEquals(List.of("a,1"), CollectionUtils.toList(Map.of("a", 1), Function.identity(), String::valueOf));
	}

	@Test
	void formatNumberAlwaysPrintsTwoDecimals() {
		assertEquals("1.50K", FormattingUtils.formatNumber(1500));
		assertEquals("1.00K", FormattingUtils.formatNumber(1000));
		assertEquals("10.00M", FormattingUtils.formatNumber(1e7));
		// Decimals are cut, not rounded, so 999.999 thousand prints as 999.99K. Below 1000 the
		// whole part is printed, and a negative value gets no suffix.
		assertEquals("999.99K", FormattingUtils.formatNumber(999999));
		assertEquals("999", FormattingUtils.formatNumber(999.9));
		assertEquals("-10000000", FormattingUtils.formatNumber(-1e7));
		// Numeric text is accepted too: 2.5 × 10^15 prints with the Qd suffix.
		assertEquals("2.50Qd", FormattingUtils.formatNumber("2500000000000000"));
	}

	@Test
	void numbersAreReadByTheirRules() {
		// A plus sign, an exponent, a second point, a trailing minus or text without digits is
		// refused.
		for (String bad : new String[] { "+5", "1e5", "1.2.3", "", "abc", "5-", "-", ".", "  " })
			assertFalse(NumberUtils.isNumber(bad), bad);
		// Spaces inside the number are ignored, even between the minus and the digits.
		assertEquals(1000, NumberUtils.parseInt("1 000"));
		assertTrue(NumberUtils.isNegative("- 5"));
		assertFalse(NumberUtils.isNegative("5"));
		assertTrue(NumberUtils.isInteger("2.0"));
		// With the second argument true, "2.0" is no longer taken as an integer.
		assertFalse(NumberUtils.isInteger("2.0", true));
		assertFalse(NumberUtils.isInteger("2.5"));
		// out of range or not a number gives the fallback; fractions are cut
		assertEquals((byte) 127, NumberUtils.parseByte("127.9"));
		assertNull(NumberUtils.parseByte("128"));
		assertNull(NumberUtils.parseByte("-128"));
		assertEquals((short) 7, NumberUtils.parseShort("32768", (short) 7));
		assertEquals(7, NumberUtils.parseInt("x", 7));
		assertNull(NumberUtils.parseInt("2147483648"));
		assertEquals(2147483648L, NumberUtils.parseLong("2147483648"));
		assertEquals(0, NumberUtils.parseInt(".5"));
		assertNull(NumberUtils.parseFloat("1" + "0".repeat(40)));
		assertEquals(-3.5, NumberUtils.parseDouble("-3.5"));
		// The cut works on the text toward zero, so -3.9 becomes -3.
		assertEquals("-3", NumberUtils.decimalToInt("-3.9"));
		assertEquals(5, NumberUtils.getDecimalAt(3.25, 1));
		// Place 1 of 3.25 is its last digit, 5, and place 2 lies past the digits, giving -1.
		assertEquals(-1, NumberUtils.getDecimalAt(3.25, 2));
	}

	@Test
	void fitClampsIntoItsRange() {
		// fit clamps and returns the bounds' type, so 3.7 becomes 3 with int bounds.
		assertEquals(3, NumberUtils.fit(3.7, 0, 10));
		assertEquals(-10L, NumberUtils.fit(-20.5, -10L, 10L));
		assertTrue(Double.isNaN(NumberUtils.fit(Double.NaN, 0.0, 1.0)));
		// fitInc clamps to plus or minus the bound's size: -12 with 5 gives -5, and 12 with -5
		// gives 5.
		assertEquals(-5, NumberUtils.fitInc(-12, 5));
		assertEquals(5, NumberUtils.fitInc(12, -5));
		// fitNan clamps between 0 and the bound's size: -3 gives 0, and 30 with -10 gives 10.
		assertEquals(0, NumberUtils.fitNan(-3, 10));
		assertEquals(10, NumberUtils.fitNan(30, -10));
		assertEquals(-2, NumberUtils.floor(-1.5));
	}

	@Test
	void stringHelpersSplitMergeAndMatchBrackets() {
		String[] abc = { "a", "b", "c" };
		assertEquals("b,c", StringUtils.merge(abc, ',', 1));
		assertEquals("", StringUtils.merge(abc, ',', 5));
		assertEquals(List.of("a", "b", ""), StringUtils.splitComplex(',', "a,b,"));
		// Text holding a closing bracket with no opener before it comes back as one piece.
		assertEquals(List.of("a),b,c"), StringUtils.splitComplex(',', "a),b,c"));
		assertEquals(List.of("a,b", "c"), StringUtils.splitComplex(',', "a,b,c", 'c'));
		assertEquals("axb", StringUtils.strip("xxaxbxx", 'x'));
		assertEquals("a b", StringUtils.strip(" \ta b ", ' '));
		assertArrayEquals(new String[] { "b" }, StringUtils.subarray(abc, 1, 2));
		assertThrows(IndexOutOfBoundsException.class, () -> StringUtils.subarray(abc, 3));
		assertEquals("cba", StringUtils.reverse("abc"));
		assertEquals("(a(b)c)", StringUtils.getParanthesis("x(a(b)c)y", 1));
		// The outer pair is found from its opening or its closing index. With no matching closer,
		// the whole text comes back.
		assertEquals("(a(b)c)", StringUtils.getParanthesis("x(a(b)c)y", 7));
		assertEquals("a(b", StringUtils.getParanthesis("a(b", 1));
		// From the [ at index 0, the returned match is the ] at index 2, past the still-open (.
		assertEquals(2, StringUtils.getConnecting("[(])", 0));
		assertTrue(StringUtils.isLatin("abc_1 ^+"));
		assertFalse(StringUtils.isLatin("\u00e4"));
		assertTrue(StringUtils.isBoolean("TRUE"));
		assertFalse(StringUtils.isBoolean(null));
	}

	@Test
	void formatsCleanTheirInput() {
		// LATIN drops ! and é but keeps ^ and +. ENUM trims the text, joins words with one
		// underscore and upper-cases them.
		assertEquals("Diamond Sword ^+", FormattingUtils.LATIN.format("Diamond Sword! ^+\u00e9"));
		assertEquals("DIAMOND_SWORD", FormattingUtils.ENUM.format(" Diamond  Sword! "));
		assertEquals("diamond_sword", FormattingUtils.LOW_ENUM.format("Diamond Sword"));
		assertEquals("Minecraft:stone", FormattingUtils.DEFAULT.format("minecraft:STONE"));
		assertEquals("Diamond Sword", FormattingUtils.DEFAULT.format(" diamond__sword"));
		assertEquals("", FormattingUtils.DEFAULT.format(null));
		// PERMISSION lower-cases the text and keeps letters and dots. Null gives "" here and for
		// DEFAULT, but null for ENUM.
		assertEquals("score.adminuse", FormattingUtils.PERMISSION.format("SCore.Admin-Use!"));
		assertEquals("", FormattingUtils.PERMISSION.format(null));
		assertNull(FormattingUtils.ENUM.format(null));
	}

	@Test
	void collectionHelpers() {
		Map<String, Integer> map = new LinkedHashMap<>(Map.of("a", 1));
		map.put("b", 2);
		List<String> lines = CollectionUtils.toList(map, Function.identity(), String::valueOf);
		assertEquals(map, CollectionUtils.toMap(lines, Function.identity(), Integer::valueOf));
		// Each line splits at commas into key and value, and anything after the value is ignored.
		// A repeated key keeps the later value.
		assertEquals(Map.of("a", 2), CollectionUtils.toMap(List.of("a,1", "a,2,3"), Function.identity(), Integer::valueOf));
		assertTrue(CollectionUtils.contains(new String[] { "a", null }, null));
		assertFalse(CollectionUtils.contains(new String[] { "a" }, "b"));
		assertArrayEquals(new Integer[] { 3, 2, 1 }, CollectionUtils.reverse(new Integer[] { 1, 2, 3 }));
		assertArrayEquals(new int[] { 4, 3, 2, 1 }, CollectionUtils.reverse(new int[] { 1, 2, 3, 4 }));
		assertEquals(List.of(3, 2, 1), CollectionUtils.reverse(new ArrayList<>(List.of(1, 2, 3))));
		assertEquals(List.of(1, 2, 2, 3), CollectionUtils.merge(List.of(1, 2), List.of(2, 3)));
		assertEquals(List.of(1, 2, 3), CollectionUtils.add(new ArrayList<>(List.of(1)), 2, 3));
		Set<String> drawn = new HashSet<>(), drawnFromArray = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			drawn.add(CollectionUtils.random(List.of("a", "b", "c")));
			drawnFromArray.add(CollectionUtils.random(new String[] { "a", "b", "c" }));
		}
		assertEquals(Set.of("a", "b", "c"), drawn);
		assertEquals(Set.of("a", "b", "c"), drawnFromArray);
		assertThrows(IllegalArgumentException.class, () -> CollectionUtils.random(List.of()));
	}
}
