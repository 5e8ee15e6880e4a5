/*
 * Starts chat prompts built by AbstractConversation.factory() and feeds them chat lines through
 * the server. A value prompt writes typed text into a YAML Path as an integer, a decimal, a
 * boolean, null for BLANK, or otherwise the text itself, and a filter can narrow what it accepts.
 * The instancer prompt creates an Instantiable from a typed name and the remover deletes one after
 * confirmation. The executable prompt passes each line to a consumer. The last test covers chat
 * cancellation, a dormant parent resumed when its child ends, and an end that takes effect only
 * after the next tick.
 */
package com.mellania.score.conversation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.files.Path;
import com.mellania.score.identifiers.Instantiable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Chat prompts started through AbstractConversation.factory(). */
class ChatPromptTest extends ServerTest {

	/** An instance kind of a dependent: each clone or removal is recorded. */
	static class Thing implements Instantiable {
		/**
		 * Shared by all tests and never cleared. Only clone and remove add to it; the Thing::new
		 * constructor does not.
		 */
		static final List<String> LOG = new ArrayList<>();
		final String key;

		Thing(String key) {
			this.key = key;
		}

		@Override
		public Thing clone(String key) {
			LOG.add("clone " + key);
			return new Thing(key);
		}

		@Override
		public void remove(boolean save) {
			LOG.add("remove " + key + " " + save);
		}
	}

	private static Path path(String key) {
		// Each key is its own entry in the same prompt.yml inside the test folder.
		return new Path(new File(folder, "prompt.yml"), key);
	}

	@Test
	void typedInputReachesTheConversation() {
		CraftPlayer p = join("Ann");
		Path value = path("Value");
		AbstractConversation.start(AbstractConversation.factory().value(p, value));
		// A chat line taken by a prompt comes back cancelled.
		assertTrue(server.chat(p, "7").isCancelled());
		assertEquals(7, value.get());
		server.chat(p, "2.5");
		assertEquals(2.5, value.get());
		server.chat(p, "true");
		assertEquals(true, value.get());
		server.chat(p, "BLANK");
		assertNull(value.get());

		Thing original = new Thing("a");
		InstanceCreatorConversation creator = AbstractConversation.factory().instancer(p, original);
		AbstractConversation.start(creator);
		// Typing a name clones the original under that key.
		server.chat(p, "Copy");
		assertEquals("Copy", ((Thing) creator.getInstance()).key);

		AbstractConversation.start(AbstractConversation.factory().instanceRemover(p, original, true));
		// Lower-case confirm removes nothing; only CONFIRM removes the original, with save true.
		server.chat(p, "confirm");
		server.chat(p, "CONFIRM");
		assertEquals(List.of("clone Copy", "remove a true"), Thing.LOG);

		List<String> lines = new ArrayList<>();
		AbstractConversation.start(AbstractConversation.factory().executable(p, lines::add));
		server.chat(p, "hello there");
		assertEquals(List.of("hello there"), lines);

		Path filtered = path("Filtered");
		// With filter "bad" and both flags false, matching input is rejected with a message and
		// nothing is stored. With both flags true, YES passes the filter "yes" and is kept, and
		// the later "no" is not stored.
		AbstractConversation.start(AbstractConversation.factory().value(p, filtered).filter("bad", false, false));
		p.getMessages().clear();
		server.chat(p, "bad");
		assertEquals(List.of("§cThe value §ebad §cis invalid!"), p.getMessages());
		assertNull(filtered.get());
		AbstractConversation.start(AbstractConversation.factory().value(p, filtered).filter("yes", true, true));
		server.chat(p, "YES");
		server.chat(p, "no");
		assertEquals("YES", filtered.get());
	}

	@Test
	void wholeNumbersAreLongsAndDecimalsDoubles() {
		CraftPlayer p = join("Cid");
		Path value = path("Number");
		AbstractConversation.start(AbstractConversation.factory().value(p, value));
		server.chat(p, "7.0");
		// 7.0 stays a decimal and -12 becomes a whole number, so the decimal point decides the
		// type.
		assertEquals(7.0, value.get());
		server.chat(p, "-12");
		assertEquals(-12, value.get());
		// Text that is not a number is stored unchanged.
		server.chat(p, "some text");
		assertEquals("some text", value.get());
	}

	@Test
	void instanceMethodGetsLatinNamesOnly() {
		CraftPlayer p = join("Dan");
		InstanceCreatorConversation c = AbstractConversation.factory().instancer(p, Thing::new);
		AbstractConversation.start(c);
		// A name with a hyphen and an exclamation mark creates nothing; the letters-only Name
		// does.
		server.chat(p, "Na-me!");
		assertNull(c.getInstance());
		server.chat(p, "Name");
		assertEquals("Name", ((Thing) c.getInstance()).key);
	}

	@Test
	void endingFreesTheChatAndResumesTheParent() {
		CraftPlayer p = join("Eve");
		List<String> lines = new ArrayList<>();
		ExecutableConversation parent = AbstractConversation.factory().executable(p, lines::add);
		AbstractConversation.start(parent);
		assertTrue(p.getMessages().contains("§ePlease enter a value!"));
		ExecutableConversation child = AbstractConversation.factory().executable(p, s -> lines.add("child " + s));
		// After setDormantOf, the line "one" reaches the child's consumer. Ending the child makes
		// the parent current again, and "two" reaches the parent.
		parent.setDormantOf(child);
		server.chat(p, "one");
		AbstractConversation.end(child);
		assertSame(parent, AbstractConversation.get(p));
		server.chat(p, "two");

		// end does not remove the conversation at once. It is gone only after the next tick, and
		// chat is no longer cancelled after that.
		AbstractConversation.end(parent);
		assertSame(parent, AbstractConversation.get(p));
		server.tick();
		assertNull(AbstractConversation.get(p));
		assertFalse(server.chat(p, "three").isCancelled());
		assertEquals(List.of("child one", "two"), lines);

		// a prompt that an end event starts outlives the ended one's deferred removal
		ExecutableConversation next = AbstractConversation.factory().executable(p, s -> lines.add("next " + s));
		// The end event starts next while parent ends. The tick's removal of parent leaves next in
		// place, so "four" reaches it.
		AbstractConversation.start(parent.addEndEvent(() -> AbstractConversation.start(next)));
		AbstractConversation.end(parent);
		server.tick();
		server.chat(p, "four");
		assertEquals(List.of("child one", "two", "next four"), lines);
	}
}
