package com.mellania.score.util.string;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.data.file.SFileManager;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Math in text, with the settings of Settings.yml. */
class MathParserTest extends ServerTest {

	static CraftPlayer alex;

	/** MathParser reads its settings once, when first used. */
	@BeforeAll
	static void mathSettings() {
		FileConfiguration settings = SFileManager.getSettings();
		settings.set("Math.AllowEValues", false);
		settings.set("Math.MaxDecimals", 3);
		SFileManager.saveFile(SFileManager.SETTINGS, settings);
		alex = join("Alex");
	}

	static String math(String text) {
		return MathParser.parseMath(alex, text);
	}

	@Test
	void expressionsAndFunctionsAreReplacedAndSkippedOnesKept() {
		assertEquals("§aHP 8, {kept}, 3.333 and 20!", math("&aHP {%sqrt(8+8)%*2}, /{kept}, {10/3} and {2+3*4}!"));
	}

	@Test
	void evaluationRules() {
		// left to right, no precedence; leading and right-hand minus signs; ^ power, ~ remainder
		assertEquals("-4 -6 3 6 3", math("{-5+1} {2*-3} {2^3~5} {2*(1+2)} { 1 + 2 }"));
		// decimals are cut to Math.MaxDecimals
		assertEquals("0.3", math("{0.1+0.2}"));
		// a result that is no plain number keeps the expression without braces
		assertEquals("1/0", math("{1/0}"));
		// a result of ten million or more is printed in full
		assertEquals("10000000", math("{1000*10000}"));
		// functions: case-insensitive names, unknown ones give their number back
		assertEquals("3 1 2 1", math("{%foo(3)%} {%round(2.5)%+%cut(-2.7)%} {%absolute(-2)%} {%ROUND(1.4)%}"));
		assertEquals("2", math("{%sqrt(%sqrt(16)%)%}"));
		server.getConsoleSender().getMessages().clear();
		assertEquals("%sqrt(1|2)%", math("{%sqrt(1|2)%}"));
		assertTrue(server.getConsoleSender().getMessages().get(0).contains("Invalid format"));

		Set<Integer> range = new HashSet<>(), negative = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			range.add(Integer.valueOf(math("{%random(2|5)%}")));
			negative.add((int) Double.parseDouble(math("{%random(-5)%}")));
		}
		assertEquals(Set.of(2, 3, 4), range);
		assertEquals(Set.of(0, -1, -2, -3, -4), negative);
	}

	@Test
	void textAroundExpressions() {
		assertEquals("{1+1} and 12 end", math("/{1+1} and {1}{2} end"));
		assertEquals("a {b} 2", math("a /{b} {1+1}"));
		assertEquals("plain §btext", math("plain &btext"));
		// a closer with no opener before it is plain text, and so is an opener with no closer
		assertEquals("}1 and 2 b} c", math("}{1} and {1+1} b} c"));
		assertEquals("a} b {c", math("a} b {c"));
		assertEquals("{1+1}", MathParser.parseMath(null, "{1+1}"));
	}
}
