package com.mellania.score.gui;

import com.mellania.score.SCore;
import com.mellania.score.annotation.Positive;
import com.mellania.score.conversation.AbstractConversation;
import com.mellania.score.gui.event.GUIClickEvent;
import com.mellania.score.logic.Conditions;
import com.mellania.score.time.TimeStamp;
import com.mellania.score.time.TimeUnit;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * An abstract way to refresh an {@link AbstractGUI}
 */
public abstract class RefreshMethod {

	/**
	 * Decides which players' GUIs are refreshed. GUIs of players in an active conversation
	 * are not refreshed.
	 */
	public static enum RefreshPolicy {

		/**
		 * Only refreshes the GUI of the player itself
		 */
		SINGLE(p -> {
			@Nullable
			GUIConversation con = GUIConversation.get(p);
			// Nothing is refreshed while the player has an active AbstractConversation, so the GUI
			// is left alone during it.
			if (con != null)
				if (AbstractConversation.get(p) == null)
					con.getOpenGUI().refresh();
		}),
		/**
		 * Refreshes the GUI of every player that has the same GUI open
		 */
		GLOBAL(p -> {
			@Nullable
			GUIConversation con = GUIConversation.get(p);
			if (con != null)
				if (AbstractConversation.get(p) == null) {
					// Every viewer of the same GUI is refreshed, each one skipped separately if it
					// is in a conversation.
					Map<Player, GUIConversation> guis = GUIConversation.hasOpen(con.getOpenGUI());
					for (Map.Entry<Player, GUIConversation> e : guis.entrySet())
						if (e.getValue() != null)
							if (AbstractConversation.get(e.getKey()) == null)
								e.getValue().getOpenGUI().refresh();
				} else
					return;
		});

		private final Consumer<Player> method;

		private RefreshPolicy(Consumer<Player> method) {
			this.method = method;
		}

		/**
		 * Updates the GUI
		 * 
		 * @param p The player to refresh any related effects to
		 */
		public @Nonnull void update(@Nonnull Player p) {
			method.accept(p);
		}
	}

	// A tick interval of -1 never creates an updater
	public static final RefreshMethod NEVER = new TickBase(RefreshPolicy.SINGLE, -1);
	public static final RefreshMethod DEFAULT = ofTimeBase(RefreshPolicy.SINGLE,
			new TimeStamp(1D, TimeUnit.SECONDS));

	final RefreshPolicy policy;

	private RefreshMethod(RefreshPolicy policy) {
		this.policy = Conditions.assertNotNull(policy);
	}

	/**
	 * A refresh method that updates a GUI after certain tick intervals
	 * 
	 * @param policy The policy to use
	 * @param ticks The ticks between updates (must be positive)
	 * @return The tick based refresh method interface
	 */
	public static TickBase ofTickBase(@Nonnull RefreshPolicy policy, @Positive int ticks) {
		Conditions.assertTrue(ticks > 0);
		return new TickBase(policy, ticks);
	}

	/**
	 * A refresh method that updates a GUI after certain tick intervals
	 * 
	 * @param policy The policy to use
	 * @param ts The time stamp between updates (must be at least 1 tick)
	 * @return The tick based refresh method interface
	 */
	public static TickBase ofTimeBase(@Nonnull RefreshPolicy policy, @Positive TimeStamp ts) {
		// The cast drops any fraction, so a span under one tick becomes 0 and fails the check.
		int ticks = (int) Conditions.assertNotNull(ts).in(TimeUnit.TICKS);
		Conditions.assertTrue(ticks > 0);
		return new TickBase(policy, ticks);
	}

	/**
	 * A refresh method that updates a GUI after each click of the player
	 * 
	 * @param policy The policy to use
	 * @return The click based refresh method interface
	 */
	public static ClickBase ofClickBase(@Nonnull RefreshPolicy policy) {
		return new ClickBase(policy);
	}

	/**
	 * Opens the updater for the player
	 * 
	 * @param p The player to create the updater for
	 */
	public abstract void createTask(@Nonnull Player p);

	/**
	 * Kills the updater for the player
	 * 
	 * @param p The player to kill the updater for
	 */
	public abstract void killTask(@Nonnull Player p);

	private static class TickBase extends RefreshMethod {

		private final long ticks;

		private TickBase(RefreshPolicy policy, int ticks) {
			super(policy);
			this.ticks = ticks;
		}

		private final class Updater extends BukkitRunnable {

			private final Player player;
			private final RefreshPolicy policy;

			private Updater(Player player, RefreshPolicy policy) {
				this.player = player;
				this.policy = policy;
			}

			@Override
			public void run() {
				policy.update(player);
			}
		}

		/**
		 * Shared by every TickBase, so a player has at most one tick updater in total. Creating a
		 * new one cancels the updater from any other TickBase.
		 */
		private final static Map<Player, Updater> UPDATERS = new HashMap<>();

		@Override
		public void createTask(@Nonnull Player p) {
			// -1 only comes from NEVER, since ofTickBase and ofTimeBase reject anything below 1.
			if (ticks == -1) return;
			killTask(p);
			Updater u = new Updater(p, policy);
			// The first refresh comes one interval after creation, then one every interval.
			u.runTaskTimer(SCore.getInstance(), ticks, ticks);
			UPDATERS.put(p, u);
		}

		@Override
		public void killTask(@Nonnull Player p) {
			Updater u = UPDATERS.get(p);
			if (u == null) return;
			u.cancel();
			UPDATERS.remove(p);
		}	
	}

	/**
	 * Simple way to create a click based inventory updater
	 */
	public static class ClickBase extends RefreshMethod {

		private ClickBase(RefreshPolicy policy) {
			super(policy);
		}

		/**
		 * One click listener per player; a later createTask from any ClickBase replaces the
		 * earlier one.
		 */
		private final static Map<Player, ClickBase> CLICK_LISTENERS = new HashMap<>();

		@Override
		public void createTask(@Nonnull Player p) {
			CLICK_LISTENERS.put(p, this);
		}

		@Override
		public void killTask(@Nonnull Player p) {
			CLICK_LISTENERS.remove(p);
		}
	}

	//Click based refresh listener
	public static class Listener implements org.bukkit.event.Listener {

		/**
		 * HIGHEST priority runs this after handlers with lower priority for the same click, so the
		 * refresh sees their changes.
		 */
		@EventHandler(priority = EventPriority.HIGHEST)
		public void onClick(GUIClickEvent event) {
			Player p = event.getPlayer();
			// Only players registered through ClickBase.createTask are refreshed on click.
			ClickBase c = ClickBase.CLICK_LISTENERS.get(p);
			if(c != null)
				c.policy.update(p);
		}
	}
}
