/*
 * Maps case-insensitive id prefixes to entries whose callbacks turn the rest of an input string
 * into a result of type R. register adds entries and rejects any id that another entry already
 * uses. An EntryMatcher binds each entry to the Wrapper objects whose current values become the
 * callback's extra arguments. Its get finds the entry by the longest matching id through getEntry,
 * takes the text inside '<' and '>' after the id through getExtra, and calls the entry only when
 * the bound wrapper count equals the entry's arity. Entry0 to Entry3 differ only in that arity,
 * from 0 to 3.
 */
package com.mellania.score.parsers;

import com.mellania.score.links.Pair;
import com.mellania.score.util.CollectionUtils;
import com.mellania.score.util.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

public final class EntryRegistry<R> {
	public static final Pair<Character, Character> EXTRA_FORMAT = new Pair<>('<', '>', true);
	/**
	 * Keyed by each entry's lower-cased id list; register keeps ids from overlapping between
	 * entries.
	 */
	private final HashMap<List<String>, AbstractEntry> entries = new HashMap<List<String>, AbstractEntry>();

	public final class EntryMatcher {
		/**
		 * AbstractEntry does not override equals or hashCode, so bindings are looked up by entry
		 * identity.
		 */
		private final HashMap<AbstractEntry, Wrapper<?>[]> matches = new HashMap<EntryRegistry<R>.AbstractEntry, Wrapper<?>[]>();
		
		public void match(@Nonnull String entry, @Nonnull Wrapper<?>... as) {
			Pair<String, AbstractEntry> p = getEntry(entry);
	
			// The wrapper count must equal the entry's arity, and an input no entry matches is
			// rejected too.
			if(as == null || p == null || as.length != p.getSecond().arrayLen)
				throw new IllegalArgumentException();
			
			// Matching the same entry again replaces its earlier wrappers.
			matches.put(p.getSecond(), as);
		}
		
		@CheckForNull
		public R get(@Nonnull String s) {
			Pair<String, AbstractEntry> ep = getEntry(s);
			
			if(ep == null)
				return null;
			
			AbstractEntry a = ep.getSecond();
			String e = ep.getFirst();
			// Input equal to the id, ignoring case, is passed whole; for the empty-id fallback the
			// id is the whole input, so this branch is taken as well. Otherwise the text after the
			// id must open with '<', e.g. "tempo<120>" with id "tempo" gives "120", and anything
			// else gives null contents.
			String contents = s.equalsIgnoreCase(e) ? s : getExtra(s.substring(e.length()));
			Wrapper<?>[] w = matches.get(a);
			
			// An unbound entry runs only if its arity is 0, and then w is null. A bound entry runs
			// only if every wrapper is present. Any other case returns null without calling the
			// action.
			return (w == null ? (a.arrayLen == 0) : w.length == a.arrayLen && !CollectionUtils.contains(w, null)) ? a.get(contents, w) : null;
		}
	}
	
	/**
	 * Marker type shared by the four action interfaces.
	 */
	private static interface EntryAction<R> {}
	
	@FunctionalInterface
	public static interface Entry0Action<R> extends EntryAction<R> {
		public R accept(String s);
	}
	
	@FunctionalInterface
	public static interface Entry1Action<R, A> extends EntryAction<R>{
		public R accept(String s, A a);
	}
	
	@FunctionalInterface
	public static interface Entry2Action<R, A, B> extends EntryAction<R>{
		public R accept(String s, A a, B b);
	}
	
	@FunctionalInterface
	public static interface Entry3Action<R, A, B, C> extends EntryAction<R>{
		public R accept(String s, A a, B b, C c);
	}
	
	public abstract class AbstractEntry {
		private final List<String> ids;
		private final int arrayLen;
		
		protected AbstractEntry(String[] identifiers, int arrayLen) {
			// Ids are lower-cased so that getEntry can compare them with its lower-cased input.
			ids = Arrays.stream(identifiers).map(s -> s.toLowerCase()).collect(Collectors.toList());
			this.arrayLen = arrayLen;
		}
		
		public final List<String> getIds() {
			return ids;
		}
		
		/**
		 * Unlike getEntry, this is case-sensitive and returns the first id in list order that s
		 * starts with, not the longest.
		 */
		public final String getId(String s) {
			for(String i : getIds()) {
				if(s.startsWith(i))
					return i;
			}
			
			return null;
		}

		@CheckForNull
		protected abstract R get(String s, Wrapper<?>[] w);
	}
	
	public class Entry0 extends AbstractEntry {
		private final Entry0Action<R> action;
		
		public Entry0(String[] strings, Entry0Action<R> action) {
			super(strings, 0);
			this.action = action;
		}
		
		public Entry0(String string, Entry0Action<R> action) {
			this(new String[] {string}, action);
		}

		@CheckForNull
		@Override
		protected R get(String extra, Wrapper<?>[] w) {
			return action.accept(extra);
		}
	}
	
	public class Entry1<A> extends AbstractEntry {
		private final Entry1Action<R, A> action;
		
		public Entry1(String[] strings, Entry1Action<R, A> action) {
			super(strings, 1);
			this.action = action;
		}
		
		public Entry1(String string, Entry1Action<R, A> action) {
			this(new String[] {string}, action);
		}

		@SuppressWarnings("unchecked")
		@Override
		protected R get(String extra, Wrapper<?>[] w) {
			return action.accept(extra, (A) w[0].get());
		}
	}
	
	public class Entry2<A, B> extends AbstractEntry {
		private final Entry2Action<R, A, B> action;
		
		public Entry2(String[] strings, Entry2Action<R, A, B> action) {
			super(strings, 2);
			this.action = action;
		}
		
		public Entry2(String string, Entry2Action<R, A, B> action) {
			this(new String[] {string}, action);
		}

		@SuppressWarnings("unchecked")
		@Override
		protected R get(String extra, Wrapper<?>[] w) {
			return action.accept(extra, (A)w[0].get(), (B)w[1].get());
		}
	}
	
	public class Entry3<A, B, C> extends AbstractEntry {
		private final Entry3Action<R, A, B, C> action;
		
		public Entry3(String[] strings, Entry3Action<R, A, B, C> action) {
			super(strings, 3);
			this.action = action;
		}
		
		public Entry3(String string, Entry3Action<R, A, B, C> action) {
			this(new String[] {string}, action);
		}

		@SuppressWarnings("unchecked")
		@Override
		protected R get(String extra, Wrapper<?>[] w) {
			return action.accept(extra, (A)w[0].get(), (B)w[1].get(), (C)w[2].get());
		}
	}
	
	public void register(@Nonnull AbstractEntry entry) {
		if(entry.getIds().contains(null))
			throw new IllegalArgumentException("illegal id");
		
		// Any shared id blocks registration, e.g. ["b","c"] after ["a","b"]. The empty id counts
		// as an id, so only one fallback entry can exist.
		Optional<AbstractEntry> e = entries.values().stream().filter(a -> !Collections.disjoint(a.getIds(), entry.getIds())).findAny();
		
		if(!e.isEmpty())
			throw new IllegalArgumentException("id already in use");
		
		entries.put(entry.getIds(), entry);
	}
	
	/**
	 * Returns the longest matched id and its entry. An entry with an empty id is kept as a fallback
	 * and returned with the whole input only when no other id is a prefix.
	 */
	@CheckForNull
	public Pair<String, AbstractEntry> getEntry(@Nonnull String s) {
		String low = s.toLowerCase();
		Pair<String, AbstractEntry> bl = null;
		Pair<String, AbstractEntry> m = null;

		// The longest prefix wins, e.g. ids "t" and "tempo" with input "Tempo<1>" give "tempo".
		// Two different ids of equal length cannot both be prefixes of one string, so ties cannot
		// occur.
		for(Map.Entry<List<String>, AbstractEntry> e : entries.entrySet())
			for(String id : e.getKey())
				if("".equalsIgnoreCase(id)) 
					bl = new Pair<String, AbstractEntry>(s, e.getValue(), true);
				else if(low.startsWith(id) && (m == null || m.getFirst().length() < id.length()))
					m = new Pair<String, AbstractEntry>(id, e.getValue(), true);

		return m != null ? m : bl;
	}
	
	public boolean contains(@Nonnull String s) {
		return getEntry(s) != null;
	}
	
	@CheckForNull
	public static String getExtra(@Nonnull String string) {
		char start = EXTRA_FORMAT.getFirst();
		char end = EXTRA_FORMAT.getSecond();
		
		if(string.indexOf(start) != 0 || string.indexOf(end) == -1)
			return null;
		
		String r = StringUtils.getParanthesis(string, 0);
		
		// A span shorter than two characters has no pair to strip, so it is returned unchanged.
		return 2 > r.length() ? r : r.substring(1, r.length() - 1);
	}
	
	@Nonnull
	public static String getEntryString(@Nonnull String s) {
		int index = s.indexOf('(');
		
		if(index == -1)
			index = s.indexOf(EXTRA_FORMAT.getFirst());
		
		return  index == -1 ? s : s.substring(0, index);
	}
}
