/*
 * Keeps one chat conversation per player in a concurrent map and runs each conversation's
 * lifecycle. start registers it, schedules the player's inventory to close through
 * ScheduleUtils.runASAP, prints a framed header, lets the subclass print its prompt through init,
 * and adds a clickable close command. Chat input reaches the subclass's execute only after the
 * filter predicates let it pass. end runs the subclass end hook and then the end events. It then
 * either restarts the parent set by setDormantOf, or removes the entry on the scheduler and
 * refreshes an open GUI.
 */
package com.mellania.score.conversation;

import static com.mellania.score.logic.Conditions.assertNotNull;
import static com.mellania.score.util.ChatUtils.tcbOf;
import static com.mellania.score.util.ChatUtils.TextComponentBuilder.ClickAction.RUN_COMMAND;

import com.mellania.score.conversation.InstanceCreatorConversation.InstanceMethod;
import com.mellania.score.data.constant.GlobalStrings;
import com.mellania.score.files.Path;
import com.mellania.score.files.Path.ListPath;
import com.mellania.score.gui.AbstractGUI;
import com.mellania.score.gui.GUIConversation;
import com.mellania.score.identifiers.Instantiable;
import com.mellania.score.util.ChatUtils;
import com.mellania.score.util.ScheduleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.md_5.bungee.api.chat.ComponentBuilder;

import org.bukkit.entity.Player;

public abstract class AbstractConversation {

	/**
	 * One entry per player. Starting a new conversation replaces the entry without ending the
	 * previous conversation. The async chat thread reads it while the main thread changes it.
	 */
	private static final Map<Player, AbstractConversation> ACTIVE_CONVERSATIONS = new ConcurrentHashMap<>();

	/**
	 * Subcommand word used in the clickable "/score conversation ..." commands that start and
	 * FileListConversation build.
	 */
	public static final String COMMAND = "conversation";

	protected final Player p;

	/**
	 * Parent conversation that is restarted when this one ends; only setDormantOf sets it, and
	 * while it is null, end removes the map entry instead.
	 */
	protected AbstractConversation dormantSuper;

	public AbstractConversation(Player p) {
		this.p = assertNotNull(p);
	}

	/**
	 * Called by start between the header and the close button; the default prints no prompt.
	 */
	public void init() {
	}

	/**
	 * Receives the raw chat text once the listener has found this conversation active and no
	 * filter predicate matched it.
	 */
	public abstract void execute(@Nonnull String input);

	/**
	 * Subclass hook that the static end runs before the registered end events.
	 */
	public void end() {
	}

	/**
	 * Run in insertion order by the static end, after end() and before the parent is restarted or
	 * the entry removed.
	 */
	protected final List<Runnable> endEvents = new ArrayList<>();

	public AbstractConversation addEndEvent(Runnable r) {
		endEvents.add(r);
		return this;
	}

	@Nonnull
	public final Player getPlayer() {
		return p;
	}

	private final List<Predicate<String>> predicates = new ArrayList<>();

	/**
	 * The predicate is the comparison XOR illegal. With illegal false, v itself is rejected; with
	 * illegal true, every input other than v is rejected. For example, filter("yes", true, true)
	 * rejects "no" but lets "YES" through. A null v never compares equal.
	 */
	public final AbstractConversation filter(@Nullable String v, boolean ignoreCase, boolean illegal) {
		return filter(s -> (ignoreCase ? s.equalsIgnoreCase(v) : s.equals(v)) ^ illegal);
	}

	public final AbstractConversation filter(@Nullable Predicate<String> pred) {
		predicates.add(pred);
		return this;
	}

	/**
	 * True as soon as any predicate matches; with no predicates, every input passes.
	 */
	public final boolean isIllegal(@Nullable String s) {
		return predicates.stream().anyMatch(p -> p.test(s));
	}

	/**
	 * Makes this the parent and starts the child, which replaces this conversation in the map.
	 * This conversation keeps its fields, and its init runs again when the child ends.
	 */
	public final void setDormantOf(@Nonnull AbstractConversation child) {
		assertNotNull(child);
		child.dormantSuper = this;
		AbstractConversation.start(child);
	}

	@Nonnull
	public static ConversationFactory factory() {
		return new ConversationFactory();
	}

	public static class ConversationFactory {

		public FileValueConversation value(@Nonnull Player p, @Nonnull Path pa) {
			return new FileValueConversation(assertNotNull(p), assertNotNull(pa));
		}

		public FileListConversation list(@Nonnull Player p, @Nonnull ListPath pa) {
			return new FileListConversation(assertNotNull(p), assertNotNull(pa));
		}

		public FileListNodeConversation listNode(Player p, ListPath path, int line) {
			return new FileListNodeConversation(assertNotNull(p), assertNotNull(path), line);
		}

		public InstanceCreatorConversation instancer(@Nonnull Player p,
				@Nonnull InstanceMethod method) {
			return new InstanceCreatorConversation(assertNotNull(p), assertNotNull(method));
		}

		public InstanceCreatorConversation instancer(@Nonnull Player p, @Nonnull Instantiable clone) {
			return new InstanceCreatorConversation(assertNotNull(p), assertNotNull(clone));
		}

		public InstanceDeleterConversation instanceRemover(@Nonnull Player p,
				@Nonnull Instantiable instance, boolean remove) {
			return new InstanceDeleterConversation(assertNotNull(p), assertNotNull(instance), remove);
		}

		public ExecutableConversation executable(@Nonnull Player p, @Nonnull Consumer<String> exec,
				@Nonnull ComponentBuilder... builders) {
			return new ExecutableConversation(assertNotNull(p), assertNotNull(exec),
					assertNotNull(builders));
		}
	}

	@CheckForNull
	public static final AbstractConversation get(@Nonnull Player p) {
		assertNotNull(p);
		return ACTIVE_CONVERSATIONS.get(p);
	}

	public static void start(@Nonnull AbstractConversation c) {
		assertNotNull(c);
		// Only the inventory close is scheduled; registration and all messages run on the calling
		// thread.
		ScheduleUtils.runASAP(() -> c.p.closeInventory());
		ACTIVE_CONVERSATIONS.put(c.p, c);
		// push earlier chat out of view
		for (int i = 0; i < 15; i++)
			ChatUtils.sendMessage("", c.p);
		ChatUtils.sendMessage(GlobalStrings.CHAT_LINE, c.p);
		ChatUtils.sendMessage("&a&lChat Conversation", c.p);
		ChatUtils.sendMessage("", c.p);
		// The prompt sits inside the frame, so subclass init output appears between the title and
		// the close button.
		c.init();
		ChatUtils.sendMessage("", c.p);
		// Clicking runs "/score conversation end", built from END_CONVERSATION's toString.
		ChatUtils.sendText(c.p,
				tcbOf("&c&l[Close]").setClickEvent(RUN_COMMAND,
						"/score " + COMMAND + " "
								+ FileListConversation.Operation.END_CONVERSATION).build());
		ChatUtils.sendMessage("", c.p);
		ChatUtils.sendMessage(GlobalStrings.CHAT_VERSION, c.p);
		ChatUtils.sendMessage(GlobalStrings.CHAT_LINE, c.p);
	}

	/**
	 * The order is: subclass end(), then end events, then the parent restart or the scheduled
	 * removal.
	 */
	public static void end(@Nonnull AbstractConversation c) {
		assertNotNull(c);
		c.end();
		c.endEvents.forEach(Runnable::run);
		// Starting the parent overwrites c's map entry, so no removal is needed on this branch.
		if (c.dormantSuper != null)
			AbstractConversation.start(c.dormantSuper);
		else
			ScheduleUtils.runASAP(() -> {
				// Only c's own entry goes; one started meanwhile, e.g. by an end event, stays.
				ACTIVE_CONVERSATIONS.remove(c.p, c);
				// Refreshes the GUI that GUIConversation reports as open for the player, if there
				// is one.
				AbstractGUI gui = GUIConversation.get(c.p) == null ? null : GUIConversation.get(c.p).getOpenGUI();
				if (gui != null)
					gui.refresh();
			});
	}
}
