/*
 * Copies one collection, some elements, or several collections joined in order into a private
 * ArrayList, and exposes it read-only through AbstractList. AbstractList's add, set and remove
 * throw UnsupportedOperationException.
 */
package com.mellania.score.util.collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * An unmodifiable copy of one or more collections. Unlike List.of, it keeps null elements.
 */
public final class FinalList<T> extends AbstractList<T> {

	private final List<T> list;

	private FinalList(List<T> list) {
		this.list = list;
	}

	@Nonnull
	public static <T> FinalList<T> of(@Nonnull Collection<? extends T> c) {
		// The copy is taken now, so later changes to c do not show in this list.
		return new FinalList<>(new ArrayList<>(c));
	}

	@SafeVarargs
	@Nonnull
	public static <T> FinalList<T> of(@Nonnull T... elements) {
		return new FinalList<>(new ArrayList<>(Arrays.asList(elements)));
	}

	/**
	 * Joins the collections in the given order.
	 */
	@SafeVarargs
	@Nonnull
	public static <T> FinalList<T> of(@Nonnull Collection<? extends T>... collections) {
		List<T> l = new ArrayList<>();
		for (Collection<? extends T> c : collections) l.addAll(c);
		return new FinalList<>(l);
	}

	@Override
	public T get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}
}
