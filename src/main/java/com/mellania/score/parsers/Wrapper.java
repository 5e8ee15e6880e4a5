/*
 * Mutable single-value holder; Parsers binds these to matchers, then reads results back with get.
 */
package com.mellania.score.parsers;

public class Wrapper<T> {
	private T value;

	public Wrapper(final T value) {
		this.value = value;
	}

	// Wrapping another wrapper is not supported
	public Wrapper(Wrapper<?> value) {
		throw new UnsupportedOperationException();
	}

	public T get() {
		return value;
	}

	public void set(T value) {
		this.value = value;
	}
}
