/*
 * Runs the YAML path layer against files in the test folder. Path writes one value under a dotted
 * key, and ListPath edits a list entry by position or by value. The Node classes check, convert
 * and hold a value before writing it through their Path. Results are read back from the node, from
 * a fresh Path on the same key, or as raw file text, which shows what reached disk.
 */
package com.mellania.score.files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.data.file.SFileManager;
import com.mellania.score.util.NumberUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** Values, list lines and nodes in YAML files, and the file helpers. */
class PathTest extends ServerTest {

	static File file(String name) {
		return new File(folder, name);
	}

	@Test
	void valuesListLinesAndNodesAreWrittenToTheFile() throws Exception {
		File f = file("menu.yml");
		new Path(f, "menu.title").set("Shop");
		new Path(f, "menu.icon").set(Material.STONE);
		Path.ListPath lines = new Path.ListPath(f, "menu.lines", 1);
		lines.addElement("a");
		lines.addElement("b");
		lines.addElement("c");
		// With null as the second argument, the entry at index 1 (the number this ListPath was
		// made with) is replaced, so a, b, c becomes a, B, c; removeLine(0) then leaves B, c, as
		// the file text shows.
		lines.setElement("B", null);
		lines.removeLine(0);
		// Default 9, bounds 9 to 54: set(27) is kept and set(60) is refused, so 27 stays.
		Node.NumberNode<Integer> size = new Node.NumberNode<>(new Path(f, "menu.size"), NumberUtils::parseInt, 9).min(9).max(54);
		size.set(27);
		size.set(60);

		// The node writes its value as the quoted text '27', while the Material is written by its
		// name.
		assertEquals("menu:\n  title: Shop\n  icon: STONE\n  lines:\n  - B\n  - c\n  size: '27'\n", Files.readString(f.toPath()));
		assertEquals(27, size.get());
		assertEquals("c", lines.getString(1));
	}

	@Test
	void nodesValidateAndReload() {
		File f = file("nodes.yml");
		Node.NumberNode<Integer> n = new Node.NumberNode<>(new Path(f, "n"), NumberUtils::parseInt, 3).min(1).max(10);
		// 0 is below the minimum, so the default 3 is left.
		n.set(0);
		assertEquals(3, n.get());
		// a second not replaces the first
		n.not(4).not(5);
		// Accepted now that only 5 is excluded; 5 and then 11, which is above the maximum, are
		// refused, leaving 4.
		n.set(4);
		n.set(5);
		n.set(11);
		assertEquals(4, n.get());
		n.set("10");
		assertEquals(10, n.get());
		// abs makes 2 the only valid value; 1 and 3 fail even though they are within the bounds.
		n.abs(2);
		assertTrue(n.isValid(2) && !n.isValid(1) && !n.isValid(3));
		Node.NumberNode<Integer> again = new Node.NumberNode<>(new Path(f, "n"), Integer::valueOf);
		// With no argument, set reloads from the file, so this second node reads the 10 the first
		// one wrote.
		again.set();
		assertEquals(10, again.get());

		// a REQUIRED node refuses null and what setRequired rejects, but set(null) clears it
		Node.StringNode s = new Node.StringNode(new Path(f, "s"));
		s.setRequired(v -> v.isEmpty());
		s.set("x");
		s.set("");
		assertEquals("x", s.get());
		assertFalse(s.isValid(null));
		s.set(null);
		assertNull(s.get());
		assertNull(new Path(f, "s").get());

		Node.EnumNode<Material> required = new Node.EnumNode<>(new Path(f, "e"), Material::valueOf);
		// "diamond sword" is accepted as DIAMOND_SWORD; "nope" then fails to parse, and the node
		// keeps the sword.
		required.set("diamond sword");
		required.set("nope");
		assertEquals(Material.DIAMOND_SWORD, required.get());
		Node.EnumNode<Material> optional = new Node.EnumNode<>(new Path(f, "o"), Material::valueOf, Material.STONE);
		optional.set("dirt");
		optional.set("nope");
		// With a default, the bad "nope" puts the node back to STONE and, as the next line shows,
		// leaves no key in the file.
		assertEquals(Material.STONE, optional.get());
		assertNull(new Path(f, "o").get());

		Node.StateNode state = new Node.StateNode(new Path(f, "b"), true);
		state.set("TRUE");
		assertTrue(state.get());
		state.set("yes");
		assertFalse(state.get());

		Node.ValueNode<Integer> hex = new Node.ValueNode<>(new Path(f, "h"), new Node.Serializer<Integer>() {
			public String serialize(Integer t) {
				return Integer.toHexString(t);
			}

			public Integer deserialize(String v) {
				return Integer.valueOf(v, 16);
			}
		});
		// The Serializer turns "ff" into 255 for the node and writes it back to the file as "ff".
		hex.set("ff");
		assertEquals(255, hex.get());
		assertEquals("ff", new Path(f, "h").get());
		assertTrue(hex.equals(new Path(f, "H")));
	}

	@Test
	void listNodesCheckEveryEntry() {
		File f = file("lists.yml");
		Node.StringListNode required = new Node.StringListNode(new Path(f, "r"), "r");
		required.setEachRequired(v -> !v.isEmpty());
		required.set(List.of("a", "b"));
		// The empty entry fails the check, so the whole list is refused and a, b stays.
		required.set(List.of("a", ""));
		assertEquals(List.of("a", "b"), required.get());
		// An empty list passes because it has no entry to fail; null does not pass.
		assertTrue(required.isValid(List.of()));
		assertFalse(required.isValid(null));
		// numbers and booleans are read back as text
		new Path(f, "r").set(List.of(1, true, "c"));
		required.set();
		assertEquals(List.of("1", "true", "c"), required.get());
		// add changes the node only; the file keeps the last set
		assertEquals(List.of("1", "true", "c", "d"), required.add("d"));
		assertEquals(List.of("1", "true", "c"), new Path(f, "r").get());

		Node.StringListNode optional = new Node.StringListNode(new Path(f, "o"), "o", List.of("x"));
		assertEquals(List.of("x"), optional.get());
		optional.set(List.of("y", "x"));
		assertEquals(List.of("y"), optional.remove("x"));
	}

	@Test
	void listLinesByPositionAndValue() {
		File f = file("lines.yml");
		Path.ListPath numbers = new Path.ListPath(f, "n", 0);
		// A non-list value sits under the key, and the first addElement starts a new list in its
		// place.
		new Path(f, "n").set("not a list");
		numbers.addElement(5);
		numbers.addElement(3);
		numbers.addElement("2.5");
		assertEquals(List.of(5, 3, "2.5"), numbers.get());
		// getInteger drops the text entry "2.5", while getDouble parses it.
		assertEquals(List.of(5, 3), numbers.getInteger());
		assertEquals(2.5, numbers.getDouble(2));
		numbers.removeElement(3);
		assertEquals(List.of(5, "2.5"), numbers.get());
		numbers.setElement(7, null);
		assertEquals(7, numbers.get(0));
		// The second argument is the index, and 5 is past the two entries; a list that does not
		// exist has no index 0 to replace.
		assertThrows(IndexOutOfBoundsException.class, () -> numbers.setElement(1, 5));
		assertThrows(IndexOutOfBoundsException.class, () -> new Path.ListPath(f, "none", 0).setElement("x", null));
	}

	@Test
	void fileHelpers() throws Exception {
		YamlConfiguration c = new YamlConfiguration();
		c.set("from.a", "x");
		c.set("from.b.c", 2);
		c.set("from.d", List.of("q"));
		c.set("from.e", 1.5);
		c.set("from.f", true);
		c.set("from.g", 5000000000L);
		SFileManager.copyConfigurationSection(c, "from", "to");
		assertEquals(c.getConfigurationSection("from").getKeys(true), c.getConfigurationSection("to").getKeys(true));
		for (String key : List.of("a", "b.c", "d", "e", "f", "g"))
			assertEquals(c.get("from." + key), c.get("to." + key));

		File saved = file("sub/saved.yml");
		// Saves the configuration into a new subfolder and returns a configuration that holds the
		// copied value 2.
		FileConfiguration back = SFileManager.saveFile(saved, c);
		assertEquals(2, back.getInt("to.b.c"));
		assertNull(SFileManager.loadFile(SFileManager.SETTINGS, com.mellania.score.SCore.getInstance()));
		assertFalse(SFileManager.loadFolder(saved.getParentFile()));
		SFileManager.removeFile(saved);
		assertFalse(saved.exists());

		// Each taken name gets the prefix again: "a" is taken, so "copy_a", which is also taken,
		// so "copy_copy_a"; a free name comes back unchanged.
		assertEquals("copy_copy_a", SFileManager.getNewName("copy_", "a", List.of("a", "copy_a")));
		assertEquals("b", SFileManager.getNewName("copy_", "b", List.of("a")));
	}
}
