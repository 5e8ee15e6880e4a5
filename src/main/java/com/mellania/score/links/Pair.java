/*
 * Concrete two-value holder that only forwards to AbstractConnector, so its fin rule applies
 * unchanged.
 */
package com.mellania.score.links;

import javax.annotation.Nullable;

public class Pair<T, Z> extends AbstractConnector<T, Z> {
	
	public Pair(@Nullable T t, @Nullable Z z, boolean fin) {
		super(t, z, fin);
	}
	
	public Pair(@Nullable T t, @Nullable Z z) {
		super(t, z);
	}
	
}
