/*
 * Base for inventory menus: a subclass fills slots with Icons in init when the menu is opened, and
 * again in refresh on each redraw, and this class turns those maps into a Bukkit inventory and
 * shows it. Three IconLists share the work: layout is the one being written, getterLayout is a
 * copy of the last drawn layout that getViewed reads, and persistentLayout holds the icons from
 * init, which are put back into any slot refresh leaves empty. open must run before refresh or any
 * page change, since those need the stored player. Opening registers the GUI in the player's
 * GUIConversation.
 */
package com.mellania.score.gui;

import com.mellania.score.SCore;
import com.mellania.score.annotation.Nonnegative;
import com.mellania.score.annotation.Positive;
import com.mellania.score.annotation.SafeNull;
import com.mellania.score.data.file.custom.ColorSelector;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.ChatUtils;
import com.mellania.score.util.InventoryUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.IntStream;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public abstract class AbstractGUI {
	
	protected static final SCore PLUGIN = SCore.getInstance();
	
	/**
	 * uniqueId differs per instance and backs equals; typeId is shared by every instance of the
	 * same concrete class and backs equalsType.
	 */
	private final UUID uniqueId = UUID.randomUUID(), typeId;
	private final long creationTime = System.currentTimeMillis();
	private final InventoryBase base;
	private final RefreshMethod refresh;
	private final String title;
	private final int size;
	protected Icon.IconList layout = new Icon.IconList(),
			getterLayout = new Icon.IconList(),
			persistentLayout = new Icon.IconList();
	
	public AbstractGUI(@Nonnull String title, @Nonnull InventoryBase base, @Nonnull RefreshMethod refresh) {
		// This works before the other assignments because instance field initializers,
		// intProperties included, run before the constructor body; it makes getPage start at 0.
		this.setIntProperty(PAGE_PROPERTY, 0);
		this.base = Conditions.assertNotNull(base);
		// Colour codes in the given title are stripped and replaced by the fixed "&8&l" prefix
		// before translation.
		this.title = ColorSelector.translateColors("&8&l" + ChatColor.stripColor(Conditions.assertNotNull(title)));
		this.size = base.getSize();
		this.refresh = Conditions.assertNotNull(refresh);
		this.typeId = generateTypeId();
	}
	
	public AbstractGUI(@Nonnull String title, @Nonnull InventoryBase base) {
		this(title, base, RefreshMethod.DEFAULT);
	}
	
	
	// **********
	// Conversation
	// **********
	
	
	private static final Map<Class<? extends AbstractGUI>, UUID> TYPE_IDS = new HashMap<>();
	
	private UUID generateTypeId() {
		UUID typeId = TYPE_IDS.get(getClass());
		// The first instance of a class creates its id and stores it in the static map; later
		// instances of that class reuse it.
		if(typeId == null) TYPE_IDS.put(getClass(), (typeId = UUID.randomUUID()));
		return typeId;
	}
	
	public final void open(@Nonnull Player player) {
		open(player, true);
	}
	
	private Player player;
	private final void open(@Nonnull Player player, boolean push) {
		this.player = Conditions.assertNotNull(player);
		// init writes into an empty layout, and its result is copied into persistentLayout, for
		// refilling empty slots, and into getterLayout, so getViewed sees the init icons during
		// the first refresh; layout is then cleared for refresh to redraw.
		layout.clear();
		init(player);
		layout.forEach(i -> i.setPersistent());
		persistentLayout = layout.clone();
		persistentLayout.forEach(i -> {
			if (!i.isImmutable()) i.setPersistent();
		});
		getterLayout = layout.clone();
		layout.clear();
		refresh(player);
		InventoryUtils.open(getInventory(), player, push);
		GUIConversation con = GUIConversation.get(player);
		// A non-pushing reopen from refresh still registers the GUI when the player has no
		// conversation or another GUI is on top, so the conversation's top entry matches what is
		// shown.
		if(push || con == null || !con.getOpenGUI().equals(this))
			GUIConversation.push(player, this);
	}
	
	
	// **********
	// Inventory
	// **********
	
	
	private static final int MAX_TITLE_LENGTH = 160;
	private static final int DOT_ENDER_LENGTH = 9;
	
	public final void refresh() {
		Conditions.assertNotNull(player);
		// A top inventory of another type than this GUI's base means the window was replaced or
		// closed, so the GUI is fully reopened, init included, without pushing a second
		// conversation entry.
		if(base.getType().getType() != player.getOpenInventory().getTopInventory().getType()) {
			open(player, false);
			return;
		}
		// getterLayout keeps the icons drawn so far, letting refresh code read the previous frame
		// through getViewed while it rebuilds layout.
		getterLayout = layout.clone();
		layout.clear();
		refresh(player);
		InventoryUtils.open(getInventory(), player, true);
	}
	
	@Nonnull
	private Inventory getInventory() {
		// Titles too wide to display are cut short and end in "..."
		String title = ColorSelector.translateColors(String.valueOf(this.title));
		// Example: at a width of 170 pixels, two characters are dropped per pass until the width
		// falls below 151, leaving DOT_ENDER_LENGTH of room for the appended dots.
		if (MAX_TITLE_LENGTH <= ChatUtils.getPixelSize(title)) {
			while(MAX_TITLE_LENGTH - DOT_ENDER_LENGTH <= ChatUtils.getPixelSize(title))
				title = title.substring(0, title.length() - 2);
			title = title.concat("...");
		}
		Inventory inv = base.getInventory(null, title);
		// Persistent icons only fill slots that refresh left empty, so anything refresh placed
		// wins; they are written into layout before layout is turned into items.
		for(Map.Entry<Integer, Icon> e : this.persistentLayout.entrySet()) {
			if(e.getValue().isPersistent())
				if(isEmpty(e.getKey()))
					set(e.getKey(), e.getValue());
		}
		for(Map.Entry<Integer, Icon> entry : layout.entrySet()) 
            inv.setItem(entry.getKey(), entry.getValue().build());
		return inv;
	}
	
	protected void init(@Nonnull Player player) {
	}
	
	protected void refresh(@Nonnull Player player) {
	}
	
	protected void onClose(@Nonnull Player player) {
	}
	
	
	// **********
	// Equals
	// **********
	
	
	public final boolean equalsType(@SafeNull AbstractGUI gui) {
		if(gui != null && typeId.equals(gui.typeId)) return true;
		return false;
	}
	
	public final boolean equals(@SafeNull AbstractGUI gui) {
		if(gui != null && uniqueId.equals(gui.uniqueId)) return true;
		return false;
	}
	
	@Override
	public final boolean equals(@SafeNull Object object) {
		if((object instanceof AbstractGUI) && equals((AbstractGUI)object)) return true;
		return false;
	}
	
	
	// **********
	// Accessors
	// **********
	
	
	public final boolean hasDragAndDrop() {
		// Only icons in layout count; persistent icons are included once getInventory has merged
		// them in.
		for(Icon i : layout) if(i.hasDragAndDrop()) return true;
		return false;
	}
	
	public final RefreshMethod getRefreshMethod() {
		return refresh;
	}
	
	@Override
	@Nonnull
	public final String toString() {
		return title;
	}
	
	@Nonnull
	public final UUID getUniqueID() {
		return uniqueId;
	}
	
	@Nonnull
	public final UUID getTypeID() {
		return typeId;
	}
	
	@Positive
	public final int getTicksOpen() {
		// Converts elapsed milliseconds to server ticks of 50 ms each, e.g. 3000 ms open gives 60.
		return (int) ((System.currentTimeMillis() - creationTime) / 50);
	}
	
	@Positive
	public final int getRows() {
		// Rows have 9 slots, so a 54-slot chest gives 6 rows.
		return (size / 9);
	}
	
	@Positive
	public final int getSize() {
		return size;
	}
	
	
	// **********
	// Page
	// **********
	
	
	@Positive
	public final int getPage() {
		// Unboxes the value set in the constructor; no bounds are kept, so previousPage from page
		// 0 yields -1.
		return getIntProperty(PAGE_PROPERTY);
	}
	public final void nextPage() {
		setIntProperty(PAGE_PROPERTY, getPage() + 1);
		refresh();
	}
	public final void setPage(int page) {
		setIntProperty(PAGE_PROPERTY, page);
		refresh();
	}
	public final void previousPage() {
		setIntProperty(PAGE_PROPERTY, getPage() - 1);
		refresh();
	}
	
	
	// **********
	// Manipulation
	// **********
	
	
	protected final void add(@Nullable Icon icon) {
		// When no slot is free the icon is dropped without notice.
		if(!isFull()) 
			set(firstEmpty(), icon);
	}
	
	protected final void set(@Nonnegative int slot, @Nullable Icon icon) {
		// A null icon clears the slot, so set(slot, null) and clear(slot) do the same thing.
		if(icon == null) layout.remove(slot);
		else layout.put(slot, icon);
	}
	
	protected final void set(@Nonnegative int row, @Nonnegative int column, @Nullable Icon icon) {
		set(rowColumnToSlot(row, column), icon);
	}
	
	protected final void clear(@Nonnegative int slot) {
		set(slot, null);
	}
	
	@CheckForNull
	protected final Icon getViewed(@Nonnegative int slot) {
		return getterLayout.get(slot);
	}
	
	@CheckForNull
	protected final Icon getViewed(@Nonnegative int row, @Nonnegative int column) {
		return getViewed(rowColumnToSlot(row, column));
	}
	
	@CheckForNull
	protected final Icon get(@Nonnegative int slot) {
		return layout.get(slot);
	}
	
	@CheckForNull
	protected final Icon get(@Nonnegative int row, @Nonnegative int column) {
		return get(rowColumnToSlot(row, column));
	}
	
	protected final boolean isFull() {
		return (firstEmpty() == -1);
	}
	
	protected final boolean isEmpty(@Nonnegative int slot) {
		return (get(slot) == null);
	}

	protected final int firstEmpty() {
		for(int i = 0; i < getSize(); i++)
			if(get(i) == null) return i;
		return -1;
	}
	
	@Nonnull
	protected final List<Integer> getEmpty() {
		List<Integer> list = new ArrayList<>(size);
		for(int i = 0; i < size; i++) if(get(i) == null) list.add(i);
		return list;
	}
	
	protected final void fill(@Nonnull int[] slots, @Nullable Icon icon) {
		for(int slot : slots) set(slot, icon);
	}
	
	protected final void fillRow(@Nonnegative int row, @Nullable Icon icon) {
		// Row r covers slots 9r to 9r + 8, e.g. row 2 fills 18 through 26.
		fill(IntStream.range(row * 9, (row + 1) * 9).toArray(), icon);
	}
	
	protected final void fillColumn(@Nonnegative int column, @Nullable Icon icon) {
		// Steps down one column by adding 9 per row, e.g. column 4 in a 27-slot GUI sets 4, 13 and
		// 22.
		for(int i = 0; i < getSize(); i += 9) set(i + column, icon);
	}
	
	protected final void fillRect(@Nonnegative int left, @Nonnegative int top, @Nonnegative int right, @Nonnegative int bottom, @Nullable Icon icon, boolean hollow) {
		for(int r = top; r <= bottom; r++)
			for(int c = left; c <= right; c++)
				if(!hollow || (r == top || r == bottom || c == left || c == right))
					set(r, c, icon);
	}
	
	protected final void fillBorder(@Nullable Icon icon) {
		// For a 3-row GUI this sets slots 0-8, 18-26, 9 and 17.
		fillRect(0, 0, 8, getRows() - 1, icon, true);
	}
	
	protected final void fillEmpty(@Nonnull Icon icon) {
		Conditions.assertNotNull(icon);
		// getEmpty takes its snapshot before any slot is filled, so the loop sets exactly the
		// slots that were free when it was called.
		for(int i : getEmpty()) set(i, icon);
	}
	
	
	// **********
	// Utility
	// **********
	

	protected static final int rowColumnToSlot(@Nonnegative int row, @Nonnegative int column) {
		// Assumes 9-column rows, e.g. row 2, column 3 gives slot 21.
		return row * 9 + column;
	}
	
	
	// **********
	// Properties
	// **********
	
	
	private final Map<String, Integer> intProperties = new HashMap<>();
	private final Map<String, Double> doubleProperties = new HashMap<>();
	private final Map<String, String> stringProperties = new HashMap<>();
	/**
	 * Key under which the page number is kept in intProperties.
	 */
	private static final String PAGE_PROPERTY = "DefaultProperty:Page";
	
	public void setStringProperty(@Nonnull String key, @Nullable String value) {
		stringProperties.put(Conditions.assertNotNull(key), value);
	}
	
	public void setIntProperty(@Nonnull String key, @Nullable Integer value) {
		intProperties.put(Conditions.assertNotNull(key), value);
	}
	
	public void setDoubleProperty(@Nonnull String key, @Nullable Double value) {
		doubleProperties.put(Conditions.assertNotNull(key), value);
	}
	
	@CheckForNull
	public String getStringProperty(@Nonnull String key) {
		return stringProperties.get(Conditions.assertNotNull(key));
	}
	
	@CheckForNull
	public Integer getIntProperty(@Nonnull String key) {
		return intProperties.get(Conditions.assertNotNull(key));
	}
	
	@CheckForNull
	public Double getDoubleProperty(@Nonnull String key) {
		return doubleProperties.get(Conditions.assertNotNull(key));
	}
}
