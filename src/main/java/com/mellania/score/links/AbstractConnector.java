/*
 * Holds two nullable values of independent types. When built with fin set to true, setFirst and
 * setSecond throw UnsupportedOperationException, so the values stay as given; the two-argument
 * constructor leaves them mutable.
 */
package com.mellania.score.links;

import javax.annotation.Nullable;

public abstract class AbstractConnector<T, Z> {
	
	private T first;
	private Z second;
	/**
	 * Set only in the constructor; nothing changes it afterwards.
	 */
	private boolean fin;
	
	public AbstractConnector(@Nullable T t, @Nullable Z z, boolean fin) {
		first = t;
		second = z;
		this.fin = fin;
	}
	
	public AbstractConnector(@Nullable T t, @Nullable Z z) {
		this(t, z, false);
	}
	
	@Nullable
	public final T getFirst() {
		return first;
	}
	
	@Nullable
	public final Z getSecond() {
		return second;
	}
	
	public final void setFirst(@Nullable T val) {
		if(fin) {
			throw new UnsupportedOperationException();
		}
		first = val;
	} 
	
	public final void setSecond(@Nullable Z val) {
		if(fin) {
			throw new UnsupportedOperationException();
		}
		second = val;
	}
	
	public final boolean isFinal() {
		return fin;
	}

}
