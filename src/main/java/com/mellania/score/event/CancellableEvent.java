/*
 * Base for cancellable events whose single flag backs both setter styles: setActive(false) equals
 * setCancelled(true), and isCancelled reports that flag.
 */
package com.mellania.score.event;

import org.bukkit.event.Cancellable;

public abstract class CancellableEvent extends Event implements Cancellable {

	protected boolean cancel=false;
	
	public final void setCancelled(boolean isCancelled) {
		this.cancel=isCancelled;
	}
	
	public final void setActive(boolean active) {
		this.cancel=!active;
	}
	
	public final boolean isCancelled() {
		return this.cancel;
	}

}
