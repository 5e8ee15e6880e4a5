package com.mellania.score.gui;

import com.mellania.score.annotation.Nonnegative;
import com.mellania.score.annotation.Positive;
import com.mellania.score.bukkit.item.Item;
import com.mellania.score.conversation.AbstractConversation;
import com.mellania.score.data.file.custom.ColorSelector;
import com.mellania.score.files.Path;
import com.mellania.score.gui.event.GUIClickEvent;
import com.mellania.score.logic.Conditions;
import com.mellania.score.tags.DataTag;
import com.mellania.score.tags.Serializer;
import com.mellania.score.util.MaterialUtils;
import com.mellania.score.util.collections.FinalList;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Material;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;

/**
 * An {@link Item} with player-clicking functionalities
 */
public final class Icon extends Item {

	/**
	 * A general movement type for an icon
	 */
	public static enum MoveType {
		/**
		 * PLAYER and ANY allow both directions, and no check here tells them apart. GUI allows
		 * only player-to-GUI, TO_PLAYER allows only GUI-to-player, and NONE allows neither.
		 */
		GUI, PLAYER, TO_PLAYER, NONE, ANY;

		/**
		 * @return Can move from GUI to Player
		 */
		public boolean toPlayer() {
			return this == PLAYER || this == TO_PLAYER || this == ANY;
		}

		/**
		 * @return Can move from Player to GUI
		 */
		public boolean toGUI() {
			return this == GUI || this == PLAYER || this == ANY;
		}

		/**
		 * @return The movement can be done
		 */
		public boolean canMove() {
			// True for every value but NONE, including GUI and TO_PLAYER, which each allow only
			// one direction.
			return this != NONE;
		}
	}

	/**
	 * Doesn't have great utility other than convenience and cleanliness
	 */
	public static class IconList implements Iterable<Icon> {

		/**
		 * Keys are slot indexes. A slot holds at most one icon, and putting into a taken slot
		 * replaces it.
		 */
		private Map<Integer, Icon> map;

		public IconList() {
			this.map = new HashMap<>();
		}

		public IconList(@Nonnull Map<Integer, Icon> copy) {
			Conditions.assertNotNull(copy);
			// Copies the entries, not the icons. Later puts and removes on either list do not
			// reach the other, but the Icon objects stay shared.
			this.map = new HashMap<>(copy);
		}

		public IconList(@Nonnull IconList copy) {
			this(copy.map);
		}

		public @Nonnull Icon put(@Nonnegative int slot,
				@Nullable Icon i) {
			return map.put(slot, i);
		}

		public @Nonnull Icon get(@Nonnegative int slot) {
			return map.get(slot);
		}

		public @Nonnull Icon remove(@Nonnegative int slot) {
			return map.remove(slot);
		}

		public @Nonnegative int size() {
			return map.size();
		}

		public void clear() {
			map.clear();
		}

		@Override
		public @Nonnull String toString() {
			return map.toString();
		}

		public @Nonnull Stream<Map.Entry<Integer, Icon>> stream() {
			return entrySet().stream();
		}

		/**
		 * This is the live entry view, so removing through it changes this list. Use toMap for a
		 * detached copy.
		 */
		public @Nonnull Set<Map.Entry<Integer, Icon>> entrySet() {
			return map.entrySet();
		}

		public @Nonnull Map<Integer, Icon> toMap() {
			return new HashMap<>(map);
		}

		@Override
		public @Nonnull IconList clone() {
			// Same shallow copy as the copy constructor: a new map holding the same Icon
			// instances.
			return new IconList(map);
		}

		@Override
		public @Nonnull Iterator<Icon> iterator() {
			// Iterates icons in HashMap order, not slot order. Slot numbers are only available
			// through entrySet or stream.
			return map.values().iterator();
		}
	}

	/**
	 * Marks an item as an icon
	 */
	public static final DataTag<Boolean> IS_ICON = new DataTag<>("is_icon", Serializer.BOOLEAN);

	/**
	 * Holds the MoveType constant name written by the constructor and setMoveType, so
	 * MoveType.valueOf can read it back from the item.
	 */
	public static final DataTag<String> MOVE_TYPE = new DataTag<>("move_type", Serializer.STRING);

	public static final class DragDropConfiguration {

		private final Path pathSelector;
		private final Type type;
		private final ClickType[] reactTo;

		/**
		 * What part of a dropped item is stored in the path
		 */
		public static enum Type {
			/** If the item's material should be stored in the path selector */
			MATERIAL,
			/** If the item's actual item data should be stored in the path selector */
			ITEM_STACK;
		}

		/**
		 * Creates a filter for a subsection of all click types
		 * 
		 * @param pathSelector A path location to set when an item is dragged and dropped to
		 *            it
		 * @param type What to store from the dropped item
		 * @param reactTo The click types that should react to a drag and drop
		 */
		private DragDropConfiguration(Path pathSelector, Type type,
				ClickType... reactTo) {
			this.pathSelector = pathSelector;
			this.type = type;
			// The array is kept as given, not copied, and may be null.
			this.reactTo = reactTo;
		}
	}

	/** The movement capabilties of the icon */
	private MoveType moveable = MoveType.NONE;

	/** If the icon can persist */
	private boolean persistent = false;

	/** What to set to the icon's item when it is dragged and dropped */
	private List<DragDropConfiguration> dragAndDrop = new ArrayList<>();

	/**
	 * Field initializers have run before this body, so the tag written here is always NONE until
	 * setMoveType changes it.
	 */
	private Icon(ItemStack item) {
		super(item);
		IS_ICON.set(stack, true);
		MOVE_TYPE.set(stack, moveable.toString());
	}

	/**
	 * @param m The icon type
	 * @return A new icon instance.
	 */
	public static Icon of(Material m) {
		return new Icon(new ItemStack(m));
	}

	/**
	 * @param i The base item
	 * @return A new icon instance based on that item
	 */
	public static Icon of(ItemStack i) {
		return new Icon(i);
	}

	/**
	 * Marks the icon as persistent
	 * 
	 * @return This, after marking it as persistent
	 */
	public @Nonnull Icon setPersistent() {
		this.persistent = true;
		return this;
	}

	/**
	 * If the icon is marked as persistent.
	 * 
	 * @return If the icon is persistent
	 */
	public boolean isPersistent() {
		return persistent;
	}

	/**
	 * Sets the move type of the icon
	 * 
	 * @param flag The move type
	 * @return This, after setting the move type
	 */
	public @Nonnull Icon setMoveType(@Nonnull MoveType flag) {
		// Refused once the icon is immutable, while setPersistent has no such check.
		Conditions.assertFalse(immutable);
		Conditions.assertNotNull(flag);
		moveable = flag;
		MOVE_TYPE.set(stack, flag.toString());
		return this;
	}

	/**
	 * Gets the move type of the icon
	 * 
	 * @return The move type
	 */
	public @Nonnull MoveType getMoveType() {
		return moveable;
	}

	/**
	 * When a player's item is dropped to the inventory, and what action to take after that
	 * (if any)
	 * 
	 * @param pathSelector A path location to set when an item is dragged and dropped
	 * @param type What to store from the dropped item
	 * @param reactTo The click types that should react to a drag and drop
	 * @return This, after adding the new path selector
	 */
	public @Nonnull Icon addDragAndDrop(@Nonnull Path pathSelector,
			@Nonnull DragDropConfiguration.Type type, @Nullable ClickType... reactTo) {
		Conditions.assertFalse(immutable);
		// Configurations are applied in the order added, and every one whose click types match is
		// applied on a single click.
		dragAndDrop.add(new DragDropConfiguration(pathSelector, type, reactTo));
		return this;
	}

	/**
	 * Checks if the icon has a drag and drop configuration
	 * 
	 * @return If it has a drag and drop configuration
	 */
	public boolean hasDragAndDrop() {
		return dragAndDrop.size() != 0;
	}

	private final List<Consumer<GUIClickEvent>> actions = new ArrayList<>();

	/**
	 * A collection of click actions. Convenience method to add multiple actions at the same
	 * time
	 * 
	 * @param actions The multiple actions to add
	 * @return This after adding the actions
	 */
	public @Nonnull Icon addClickAction(
			@Nonnull Iterable<Consumer<GUIClickEvent>> actions) {
		Conditions.assertFalse(immutable);
		Conditions.assertNotNull(actions);
		actions.forEach(a -> addClickAction(a));
		return this;
	}

	/**
	 * A function when an icon is interacted with. Earlier additions to the action thread
	 * are executed earlier than those later added.
	 * 
	 * @param action The action to do when the icon is clicked
	 * @return This, after adding the click action
	 */
	public @Nonnull Icon addClickAction(@Nonnull Consumer<GUIClickEvent> action) {
		Conditions.assertFalse(immutable);
		Conditions.assertNotNull(action);
		this.actions.add(action);
		return this;
	}

	/**
	 * Returns a final copy of the list of actions. Use {@link #addClickAction(Consumer)}
	 * and {@link #addClickAction(Iterable)} to modify this list.
	 * 
	 * @return The list of actions
	 */
	public @Nonnull FinalList<Consumer<GUIClickEvent>> getClickActions() {
		return FinalList.of(actions);
	}

	/**
	 * Will set the icon as immmutable, so that click actions and drag and drop
	 * configurations cannot be added anymore
	 * 
	 * @return This, after doing so
	 */
	@Override
	public @Nonnull Icon immutable() {
		// Only the flag is set. Actions and configurations added before this call stay in place;
		// the guarded methods refuse new ones afterwards.
		immutable = true;
		return this;
	}

	/**
	 * A function when an icon is interacted with. If the player clicks the icon with an
	 * item on the cursor and the icon has a drag and drop configuration, the item is
	 * stored in the matching paths and the GUI is refreshed instead of running the click
	 * actions.
	 * 
	 * @param event The item that was clicked
	 */
	public void clicked(@Nonnull GUIClickEvent event) {
		Conditions.assertNotNull(event);
		ItemStack cursorItem = event.getCursorItem();
		// Click actions run only with an empty cursor or with no drag and drop configuration. With
		// an item on the cursor and at least one configuration, the actions are skipped even if no
		// configuration matches the click type, and the GUI is still refreshed.
		if (cursorItem == null || MaterialUtils.isAir(cursorItem.getType())
				|| dragAndDrop.size() == 0)
			actions.forEach(a -> a.accept(event));
		else {
			// MATERIAL stores the material name as a string, e.g. "STONE"; ITEM_STACK stores the
			// cursor item itself.
			for (DragDropConfiguration ddCfg : dragAndDrop) if (event.isClickType(ddCfg.reactTo))
				ddCfg.pathSelector
						.set(ddCfg.type == DragDropConfiguration.Type.MATERIAL
								? cursorItem.getType().toString()
								: cursorItem);
			// Refreshed once, after all matching paths are written, so the GUI shows the new
			// values together.
			event.getGUI().refresh();
		}
	}

	/**
	 * Kept at runtime so the marker can be found on fields and classes through reflection.
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ ElementType.FIELD, ElementType.TYPE })
	public @interface ImmutableIcon {}

	/**
	 * Certain common immutable icons
	 */
	@ImmutableIcon
	public static final class Immutable {

		/**
		 * The cast restores the Icon type after the inherited builder calls. immutable() comes
		 * last because addClickAction is refused afterwards.
		 */
		@ImmutableIcon
		public final static Icon FILLER =
				((Icon) Icon.of(Material.GRAY_STAINED_GLASS_PANE).setName("&8Filler")).immutable();

		@ImmutableIcon
		public final static Icon BACK = ((Icon) Icon.of(Material.BARRIER).setName("&6Back")
				.addLore("", "&6Left Click &eto go back"))
				.addClickAction(ClickAction.back(ClickType.LEFT)).immutable();

		@ImmutableIcon
		public final static Icon NEXT_PAGE = ((Icon) Icon.of(Material.ARROW).setName("&6Next Page")
				.addLore("", "&6Left Click &eto change page"))
				.addClickAction(ClickAction.nextPage(ClickType.LEFT)).immutable();

		@ImmutableIcon
		public final static Icon PREVIOUS_PAGE =
				((Icon) Icon.of(Material.ARROW).setName("&6Previous Page")
						.addLore("", "&6Left Click &eto change page"))
						.addClickAction(ClickAction.previousPage(ClickType.LEFT)).immutable();
	}

	/**
	 * Some default click actions
	 */
	public static final class ClickAction {

		/**
		 * When the icon is clicked, it will cause the player to send a text component to
		 * the chat
		 * 
		 * @param message The message to send
		 * @param reactTo The click types to react to
		 * @return The click action to send a message
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> sendMessage(@Nullable TextComponent message,
				@Nullable ClickType... reactTo) {
			return (e -> {
				// The click types are captured when the action is built and checked on every
				// click. A null message sends an empty component.
				if (e.isClickType(reactTo))
					e.getPlayer().spigot().sendMessage(message == null
							? new TextComponent("") : message);
			});
		}

		/**
		 * @see #sendMessage(TextComponent, ClickType...)
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> sendMessage(@Nullable String message,
				@Nullable ClickType... reactTo) {
			// Color codes are translated before wrapping, so the TextComponent overload receives
			// the final text.
			return sendMessage(
					new TextComponent(
							message == null ? "" : ColorSelector.translateColors(message)),
					reactTo);
		}

		/**
		 * Sends an empty message
		 * 
		 * @see #sendMessage(TextComponent, ClickType...)
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> sendMessage(@Nullable ClickType... reactTo) {
			return sendMessage("", reactTo);
		}

		/**
		 * Opens a GUI when the icon is clicked with the type
		 * 
		 * @param gui The GUI to reference
		 * @param reactTo The click types to react to
		 * @return The click action to open the GUI
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> openGUI(@Nonnull AbstractGUI gui,
				@Nullable ClickType... reactTo) {
			// Checked when the action is built, so a null GUI fails at setup rather than on the
			// first click.
			Conditions.assertNotNull(gui);
			return e -> {
				if (e.isClickType(reactTo)) gui.open(e.getPlayer());
			};
		}

		/**
		 * Go back a GUI when clicked with the type
		 * 
		 * @param reactTo The click types to react to
		 * @return The click action for going back
		 * @see #back(int, ClickType...)
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> back(@Nullable ClickType... reactTo) {
			return back(1, reactTo);
		}

		/**
		 * Go back an amount of GUIs when clicked with the type
		 * 
		 * @param amount The amount of GUIs to go back
		 * @param reactTo The click types to react to
		 * @return The click action for going back
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> back(@Positive int amount,
				@Nullable ClickType... reactTo) {
			// amount is not checked here; it is passed to the player's GUIConversation as given.
			return e -> {
				if (e.isClickType(reactTo))
					GUIConversation.get(e.getPlayer()).back(amount);
			};
		}

		/**
		 * Exit the GUI when clicked with the type
		 * 
		 * @param reactTo The click types to react to
		 * @return The click action for exitting a GUI
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> exitGUI(@Nullable ClickType... reactTo) {
			return e -> {
				if (e.isClickType(reactTo))
					GUIConversation.get(e.getPlayer()).exit();
			};
		}

		/**
		 * Go forward one page of a GUI when clicked with the type
		 * 
		 * @param reactTo The click types to react to
		 * @return The click action for going forward one page
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> nextPage(@Nullable ClickType... reactTo) {
			return e -> {
				if (e.isClickType(reactTo))
					GUIConversation.get(e.getPlayer()).getOpenGUI().nextPage();
			};
		}

		/**
		 * Go back one page of a GUI when clicked with the type
		 * 
		 * @param reactTo The click types to react to
		 * @return The click action for going back one page
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> previousPage(@Nullable ClickType... reactTo) {
			return e -> {
				if (e.isClickType(reactTo))
					GUIConversation.get(e.getPlayer()).getOpenGUI().previousPage();
			};
		}

		/**
		 * Creates a click action to toggle the boolean value at the path, then refreshes
		 * the open GUI
		 * 
		 * @param pathSelector The path to toggle
		 * @param reactTo The click types to react to
		 * @return The created click action
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> toggleBoolean(@Nonnull Path pathSelector,
				@Nullable ClickType... reactTo) {
			Conditions.assertNotNull(pathSelector);
			return e -> {
				if (e.isClickType(reactTo)) {
					// Reads the current boolean at the path and writes its negation. It then
					// refreshes the clicking player's open GUI so the icon shows the new state.
					pathSelector.set(!pathSelector.getConfig().getBoolean(pathSelector.getPath()));
					GUIConversation.get(e.getPlayer()).getOpenGUI().refresh();
				}
			};
		}

		/**
		 * Starts a conversation when the icon is clicked
		 * 
		 * @param conversation The conversation to begin
		 * @param reactTo The click types to react to
		 * @return The created click action
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> startConversation(
				@Nonnull AbstractConversation conversation, @Nullable ClickType... reactTo) {
			Conditions.assertNotNull(conversation);
			return e -> {
				// The clicking player is not passed on, and every matching click starts the same
				// conversation instance.
				if (e.isClickType(reactTo))
					AbstractConversation.start(conversation);
			};
		}

		/**
		 * Sets the value to a specification when clicked
		 * 
		 * @param pathSelector The path location to change
		 * @param value The value to set to the stated path
		 * @param reactTo The click types to react to
		 * @return The created click action
		 */
		@Nonnull
		public static Consumer<GUIClickEvent> setValue(@Nonnull Path pathSelector,
				@Nullable String value, @Nullable ClickType... reactTo) {
			Conditions.assertNotNull(pathSelector);
			return e -> {
				if (e.isClickType(reactTo)) {
					// value may be null and is written as given.
					pathSelector.set(value);
					GUIConversation.get(e.getPlayer()).getOpenGUI().refresh();
				}
			};
		}
	}
}
