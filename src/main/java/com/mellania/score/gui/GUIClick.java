/*
 * Decides whether a click in an open GUI is allowed by cancelling or keeping the GUIClickEvent,
 * based on whether the clicked item and the other item are Icons and on their MoveType. A click in
 * the player's inventory is judged only by those flags and the GUI's drag-and-drop state. A click
 * on a GUI slot hands the event to the Icon at that slot first.
 */
package com.mellania.score.gui;

import com.mellania.score.gui.Icon.MoveType;
import com.mellania.score.gui.event.GUIClickEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public final class GUIClick implements Listener {
	
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void onInventoryClick(GUIClickEvent event) {
		AbstractGUI gui = event.getGUI();
		ItemStack clicked = event.getClickedItem(), other = event.getOtherItem();
		boolean
				isClickedIcon = Icon.IS_ICON.get(clicked) == Boolean.TRUE,
				isOtherIcon = Icon.IS_ICON.get(other) == Boolean.TRUE;
		// The MoveTypes stay null for non-icons; the checks below read them only after the
		// matching isIcon flag is true, so short-circuiting keeps them from being dereferenced.
		MoveType
				mtClicked = isClickedIcon ? MoveType.valueOf(Icon.MOVE_TYPE.get(clicked)) : null,
				mtOther = isOtherIcon ? MoveType.valueOf(Icon.MOVE_TYPE.get(other)) : null;
		// Clicks in the player's own inventory never reach a GUI icon.
		if (InventoryType.PLAYER == event.getClickedInventory().getType()) {
			event.setCancelled((clicked != null && !gui.hasDragAndDrop()) || (isOtherIcon && !mtOther.toPlayer()) ||
					(isClickedIcon && !mtClicked.toGUI()));
			return;
		}
		int slot = event.getSlot();
        Icon icon = gui.get(slot);
        if (icon == null) {
        	// An empty GUI slot accepts only an icon item whose MoveType allows moving into a GUI.
        	event.setCancelled(!isOtherIcon || !mtOther.toGUI());
        	return;
        }
        icon.clicked(event);
		// icon.clicked runs first and may cancel the event itself; the final OR keeps that
		// cancellation.
		event.setCancelled(icon.getMoveType() == MoveType.NONE || (isOtherIcon && !mtOther.toGUI() && !icon.hasDragAndDrop())
				|| event.isCancelled());
	}
	
}
