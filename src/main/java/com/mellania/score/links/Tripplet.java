/*
 * Adds a third nullable value on top of Pair; the fin flag goes to AbstractConnector, and the
 * three-argument constructor passes false.
 */
package com.mellania.score.links;

import javax.annotation.Nullable;

public class Tripplet<T, Z, R> extends Pair<T, Z> {
	
	private R third;
	
	public Tripplet(@Nullable T t, @Nullable Z z, @Nullable R r, boolean fin) {
		super(t, z, fin);
		third = r;
	}

	public Tripplet(@Nullable T t, @Nullable Z z, @Nullable R r) {
		this(t, z, r, false);
	}
	
	@Nullable
	public final R getThird() {
		return third;
	}
	
	public final void setThird(@Nullable R val) {
		third = val;
	}

}
