/*
 * Holds flags keyed by one character and applies them to entries of a parenthesised,
 * comma-separated list at the end of an input, such as "(@v3,!@c1)". getParameters pulls out that
 * list and keeps only entries whose id is registered here. A FlagMatcher binds a flag id to a
 * result wrapper and argument wrappers, and its accept passes the flag's text, whether it was
 * written with '!', and those wrappers to the flag. Flag0, Flag1 and Flag2 store the action's
 * return value back into the result wrapper, while VoidFlag only hands the action the wrapper's
 * current value.
 */
package com.mellania.score.parsers;

import com.mellania.score.links.Pair;
import com.mellania.score.logic.Conditions;
import com.mellania.score.util.NumberUtils;
import com.mellania.score.util.StringUtils;
import com.mellania.score.util.collections.FinalList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

public final class FlagRegistry {
	public static final char FLAG_CHAR = '@';
	public static final char INVERT_CHAR = '!';
	/**
	 * One flag per character; registering an id again replaces the earlier flag.
	 */
	private final HashMap<Character, AbstractFlag<?>> flags = new HashMap<Character, FlagRegistry.AbstractFlag<?>>();
	
	public abstract class AbstractFlag<R> {
		private final char id;
		
		public AbstractFlag(char id) {
			this.id = id;
		}
		
		public final char getId() {
			return id;
		}
		
		/**
		 * The flag reads r's current value and, except for VoidFlag, sets the new one; as holds
		 * the argument wrappers bound by a FlagMatcher.
		 */
		public abstract void accept(String contents, boolean invert, Wrapper<R> r, Wrapper<?>[] as);
	}
	
	public interface VoidAction<R> {
		void accept(String c, boolean invert, R r);
	}
	
	public interface Flag0Action<R> {
		R accept(String c, boolean inverse, R r);
	}
	
	public interface Flag1Action<R, A> {
		R accept(String c, boolean inverse, R r, A a);
	}
	
	public interface Flag2Action<R, A, B> {
		R accept(String c, boolean inverse, R r, A a, B b);
	}
	
	public class VoidFlag<R> extends AbstractFlag<R> {
		protected final VoidAction<R> action; 

		public VoidFlag(char id, VoidAction<R> action) {
			super(id);
			this.action = action;
		}

		@Override
		public void accept(String contents, boolean inverse, Wrapper<R> r, Wrapper<?>[] as) {
			// The wrapper is never set here, so any effect must come from the action changing the
			// object it receives.
			action.accept(contents, inverse, r.get());
		}		
	}

	public class Flag0<R> extends AbstractFlag<R> {
		protected final Flag0Action<R> action; 

		public Flag0(char id, Flag0Action<R> action) {
			super(id);
			this.action = action;
		}

		@Override
		public void accept(String contents, boolean inverse, Wrapper<R> r, Wrapper<?>[] as) {
			r.set(action.accept(contents, inverse, r.get()));
		}		
	}
	
	public class Flag1<R, A> extends AbstractFlag<R> {
		private final Flag1Action<R, A> action;

		public Flag1(char id, Flag1Action<R, A> action) {
			super(id);
			this.action = action;
		}

		@Override
		public void accept(String contents, boolean inverse, Wrapper<R> r, Wrapper<?>[] as) {
			// The cast is unchecked under erasure, so a wrongly typed argument fails only where
			// the action uses it.
			r.set(action.accept(contents, inverse, r.get(), (A)as[0].get()));
		}
	}
	
	public class Flag2<R, A, B> extends AbstractFlag<R> {
		private final Flag2Action<R, A, B> action;

		public Flag2(char id, Flag2Action<R, A, B> action) {
			super(id);
			this.action = action;
		}

		@Override
		public void accept(String contents, boolean inverse, Wrapper<R> r, Wrapper<?>[] as) {
			r.set(action.accept(contents, inverse, r.get(), (A)as[0].get(), (B)as[1].get()));
		}
	}
	
	public final class FlagMatcher {
		private final HashMap<Character, Pair<Wrapper<?>, Wrapper<?>[]>> matches = new HashMap<Character, Pair<Wrapper<?>, Wrapper<?>[]>>();
		
		public void match(char flagId, @Nonnull Wrapper<?> r, @Nonnull Wrapper<?>... as) {
			// The flag must be registered in this registry before it can be matched.
			AbstractFlag<?> f = Conditions.assertNotNull(flags.get(flagId), "unknown flag");
			// the expected argument count is the digit in the name of the flag class of this registry
			// that the flag is made from, e.g. 1 for an anonymous subclass of Flag1
			Class<?> k = f.getClass();
			while(k.getEnclosingClass() != FlagRegistry.class) k = k.getSuperclass();
			Integer len = NumberUtils.parseInt(k.getSimpleName().replaceAll("[^0-9]", ""));
			
			// VoidFlag has no digit in its name, so its expected count is set to 0 here.
			len = k == VoidFlag.class ? 0 : len;
			
			if(as == null || as.length != len)
				throw new IllegalArgumentException();
			
			// Matching a flag id again replaces its earlier wrappers.
			matches.put(flagId, new Pair<Wrapper<?>, Wrapper<?>[]>(r, as, true));
		}
		
		@SuppressWarnings("unchecked")
		public void accept(Pair<Character, String> pair) {
			String s = pair.getSecond();
			char c = pair.getFirst();
			// The contents are everything after the '@' and the id, e.g. "!@v3" gives "3".
			String contents = s.substring(2 + s.indexOf(FLAG_CHAR));
			Pair<Wrapper<?>, Wrapper<?>[]> p = matches.get(c);
			// A flag this matcher never bound is dropped.
			if(p == null) return;
			// Only a prefix of "!@" marks inversion, e.g. "!@v3" is inverted and "@v3" is not.
			boolean reverse = s.startsWith(INVERT_CHAR + "" + FLAG_CHAR);
			
			((AbstractFlag<Object>) flags.get(c)).accept(contents, reverse, (Wrapper<Object>)p.getFirst(), (Wrapper<Object>[]) p.getSecond());
		}
	}
	
	public void register(AbstractFlag<?> flag) {
		flags.put(flag.getId(), flag);
	}
	
	public AbstractFlag<?> getFlag(char id) {
		return flags.get(id);
	}
	
	@Nonnull
	public final FinalList<Pair<Character, String>> getParameters(@Nonnull String s) {
		List<Pair<Character, String>> l = new ArrayList<Pair<Character,String>>();
		
		// Only an input ending in ')' carries a flag list; otherwise the list is empty.
		if(!s.endsWith(")"))
			return FinalList.of(l);
		
		// Takes the bracketed span that ends at the last ')' and strips the brackets, e.g.
		// "note(@v3,!@c1)" gives "@v3,!@c1".
		s =  StringUtils.getParanthesis(s, s.lastIndexOf(')'));
		s = s.substring(1, s.length() - 1);
		
		// A ',' splits only before '@' or '!@', so commas inside a value such as "@c255,0,0" stay.
		for(String p : StringUtils.splitComplex(',', s, FLAG_CHAR, INVERT_CHAR)) {
			// The flag id is the character after the first '@', e.g. 'v' in "!@v3". Ids this
			// registry does not know are left out, so parsers that share one text each read
			// their own flags.
			char id = p.charAt(p.indexOf(FLAG_CHAR) + 1);
			if(getFlag(id) != null)
				l.add(new Pair<Character, String>(id, p, true));
		}
			
		return FinalList.of(l);
	}
	
	public final boolean hasParameters(@Nonnull String s) {
		// Only flags registered here are counted, so unknown ids do not make this true.
		return getParameters(s).size() != 0;
	}
}
