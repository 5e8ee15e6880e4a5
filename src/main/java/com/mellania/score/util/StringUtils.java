/*
 * String helpers for parsing text: joining, splitting that respects parentheses, trimming one
 * character, slicing arrays, reversing, and finding matching brackets. getConnecting looks up a
 * bracket's partner in the static PARANTHESIS map, which pairs each bracket with its partner in
 * both directions. getParanthesis uses that result to cut out the bracketed span, and subarray
 * throws on an invalid range.
 */
package com.mellania.score.util;

import com.mellania.score.annotation.Nonnegative;
import com.mellania.score.annotation.SafeNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class StringUtils {
	public static boolean isLatin(@SafeNull String s){
		if(s == null) return false;
		// True when formatting with FormattingUtils.LATIN leaves the string unchanged.
		return FormattingUtils.LATIN.format(s).equals(s);
	}
	
	public static boolean isBoolean(@SafeNull String s){
		// The check ignores case, and null gives false because equalsIgnoreCase rejects it.
		return "true".equalsIgnoreCase(s) || "false".equalsIgnoreCase(s);
	}

	public static String merge(@Nonnull String[] arr, char separator){
		return merge(arr, separator, 0);
	}

	@Nonnull
	public static String merge(@Nonnull String[] arr, char separator, @Nonnegative int startIndex){
		if(arr.length == 0) return "";

		String out = "";

		// Adds the separator after every element, so {"a","b"} with ',' builds "a,b," before the
		// final trim.
		for (int i = startIndex; i < arr.length; i++) {
			out += arr[i] + separator;
		}

		// Cuts the trailing separator. fit keeps the end index at least 0 when startIndex leaves
		// nothing to join.
		return out.substring(0, NumberUtils.fit(out.length() - 1, 0, Integer.MAX_VALUE));
	}

	@Nonnull
	public static List<String> splitComplex(char splitter, @Nonnull String str){
		return splitComplex(splitter, str, null);
	}
	
	@Nonnull
	public static List<String> splitComplex(char splitter, @Nonnull String str, @Nullable Character... validStarts){
		List<String> list = new ArrayList<>();
		// With null, every splitter at depth 0 splits. Otherwise a split happens only where the
		// next character is one of the given starts.
		List<Character> starts = validStarts == null ? new ArrayList<>() : new ArrayList<Character>(Arrays.asList(validStarts));
		
		String current = "";
		int pars = 0;
		char[] arr = str.toCharArray();
		for (int i = 0; i < arr.length; i++) {
			char c = arr[i];
			
			current += c;
			
			if(c == '(') pars++;
			else if(c == ')') pars--;
			else if(c == splitter && (validStarts == null || starts.contains(arr[NumberUtils.fit(i + 1, 0, arr.length - 1)])) && pars == 0){
				list.add(current.substring(0, current.length() - 1));
				current = "";
			}
		}
		// The remainder is always added, so an empty string gives [""] and a trailing splitter
		// gives a final empty entry.
		list.add(current);

		return list;
	}

	public static int indexOfNot(@Nonnull String s, char not){
		char[] arr = s.toCharArray();
		for (int i = 0; i < arr.length; i++)
			if(arr[i] != not) return i;
		// Returns -1 when the string is empty or made only of the given character.
		return -1;
	}

	public static int lastIndexOfNot(@Nonnull  String s, char not){
		char[] arr = s.toCharArray();
		for (int i = arr.length - 1; i >= 0; i--)
			if(arr[i] != not) return i;
		return -1;
	}

	@Nonnull
	public static String strip(@Nonnull String s, char c){
		// For a space, String.strip is used, which also removes other whitespace.
		if(c == ' ') return s.strip();
		int start = indexOfNot(s, c); int end = lastIndexOfNot(s, c);
		// strip("--ab-", '-') gives start 2 and end 3, so "ab". A string made only of c gives the
		// empty string.
		return s.substring(start == -1 ? s.length() : start, end == -1 ? s.length() : end + 1);
	}

	@Nonnull
	public static String[] subarray(@Nonnull String[] array, @Nonnegative int start){
		return subarray(array, start, array.length);
	}

	@Nonnull
	public static String[] subarray(@Nonnull String[] array, @Nonnegative int start, @Nonnegative int end){
		// Requires 0 <= start < length and end > start, so an empty slice always throws.
		// subarray({"w","1","2","3"}, 1) gives {"1","2","3"}.
		if(array.length > start && start >= 0 && end > start){
			String[] n = new String[NumberUtils.delta(start, end)];
			for (int i = start; i < end; i++)
				n[i - start] = array[i];
			return n;
		}
		else throw new IndexOutOfBoundsException();
	}
	
	public static String reverse(String s){
		int l = s.length();
		String out = "";
		for (int i = 0; i < l; i++)
			out += s.charAt(l - i - 1);
		return out;
	}
	
	public static String lastEntryOf(String[] s){
		// An empty array throws ArrayIndexOutOfBoundsException.
		return s[s.length - 1];
	}
	
	public static String getParanthesis(String s, int index){
		int o = getConnecting(s, index);
		if(o == -1) return s;
		// The result includes both brackets, e.g. "f(a(b))" at index 1 gives "(a(b))". The whole
		// string is returned when no partner is found.
		return o < index ? s.substring(o, index + 1) : s.substring(index, o + 1);
	}
	
	public static int getConnecting(String s, int index){
		char o = s.charAt(index);
		Character l = PARANTHESIS.get(o);
		if(l == null) return -1;
		
		// Closers are matched by scanning the reversed string
		boolean rev = isCloser(o); 
		char[] arr = s.toCharArray();
		if(rev) {
			arr = CollectionUtils.reverse(arr);
			// Mirrors the index into the reversed array, e.g. length 7 and index 6 become 0.
			index = s.length() - index - 1;
		}
		
		int p = 0;
		for (int i = index + 1; i < arr.length; i++) {
			// Depth counts repeats of the same bracket, so for "(a(b))" at 0: the '(' at 2 raises
			// p to 1, the ')' at 4 lowers it to 0, and the ')' at 5 matches.
			if(arr[i] == o) p++;
			else if(arr[i] == l){
				// Maps a reversed position back, e.g. i = 0 in a length-7 string becomes 6.
				if(p == 0) return rev ? s.length() - i - 1 : i;
				p--;
			}
		}
		return -1;
	}
	
	public static boolean isOpener(char c){
		if(c == '(' || c == '[' || c == '{' || c == '<') return true;
		return false;
	}

	public static boolean isCloser(char c){
		if(c == ')' || c == ']' || c == '}' || c == '>') return true;
		return false;
	}
	
	/**
	 * Holds both directions, so getConnecting finds a partner for an opener or a closer.
	 */
	private static final HashMap<Character, Character> PARANTHESIS = new HashMap<>();
	
	static {
		PARANTHESIS.put('(', ')');
		PARANTHESIS.put('<', '>');
		PARANTHESIS.put('[', ']');
		PARANTHESIS.put('{', '}');
		PARANTHESIS.put(')', '(');
		PARANTHESIS.put('>', '<');
		PARANTHESIS.put(']', '[');
		PARANTHESIS.put('}', '{');
	}
}
