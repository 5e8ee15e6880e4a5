/*
 * Adds a fourth nullable value on top of Tripplet; the fin flag goes to the base, and the
 * four-argument constructor passes false, leaving the inherited setters usable.
 */
package com.mellania.score.links;

import javax.annotation.Nullable;

public class Quadruplet<T, Z, R, K> extends Tripplet<T, Z, R> {
	
	private K fourth;
	
	public Quadruplet(@Nullable T t, @Nullable Z z, @Nullable R r, @Nullable K k, boolean fin) {
		super(t, z, r, fin);
		fourth = k;
	}
	
	public Quadruplet(@Nullable T t, @Nullable Z z, @Nullable R r, @Nullable K k) {
		this(t, z, r, k, false);
	}
	
	@Nullable
	public final K getFourth() {
		return fourth;
	}
	
	public final void setFourth(@Nullable K val) {
		fourth = val;
	}
	
}
