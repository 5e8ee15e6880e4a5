// Stand-in for the Bukkit server: a plain replacement of the host API that SCore calls, not the real server.
package org.bukkit.event.inventory;

/** How a slot was clicked. */
public enum ClickType {
	LEFT, SHIFT_LEFT, RIGHT, SHIFT_RIGHT, WINDOW_BORDER_LEFT, WINDOW_BORDER_RIGHT, MIDDLE, NUMBER_KEY, DOUBLE_CLICK, DROP,
	CONTROL_DROP, CREATIVE, SWAP_OFFHAND, UNKNOWN;

	public boolean isLeftClick() {
		return this == LEFT || this == SHIFT_LEFT || this == DOUBLE_CLICK || this == WINDOW_BORDER_LEFT || this == CREATIVE;
	}

	public boolean isRightClick() {
		return this == RIGHT || this == SHIFT_RIGHT || this == WINDOW_BORDER_RIGHT;
	}

	public boolean isShiftClick() {
		return this == SHIFT_LEFT || this == SHIFT_RIGHT;
	}
}
