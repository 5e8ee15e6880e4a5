/*
 * Checks, parses, clamps and rounds numbers. isNumber is the gate for every parseX method: invalid
 * text gives the fallback, which is null unless one is passed. Valid text has its whitespace
 * removed. parseByte, parseShort, parseInt and parseLong also reject values whose whole part is
 * too large in magnitude, using bigIsOver, which truncates with decimalToInt and compares
 * BigInteger values. The valueOf overloads turn null into 0. fitInc and fitNan build symmetric or
 * zero-based ranges and pass them to fit.
 */
package com.mellania.score.util;

import com.mellania.score.annotation.Nonnegative;
import com.mellania.score.annotation.SafeNull;

import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class NumberUtils {
	public static final long THOUSAND = 1000;
	public static final long MILLION = 1000000;
	public static final long BILLION = 1000000000;
	public static final long TRILLION = 1000000000000L;
	public static final long QUADRILLION = 1000000000000000L;
	public static final long QUINTILLION = 1000000000000000000L;
	

	/**
	 * Returns true if the string is a number starting with a minus sign.
	 */
	public static boolean isNegative(@Nonnull String s){
		// The minus must be the first character of a valid number, so "-0" counts as negative and
		// "5" does not.
		if(isNumber(s)) if(s.replaceAll("\\s+","").charAt(0) == '-') return true;
		return false;
	}
	
	public static boolean isInteger(double d){
		// Infinity counts as an integer because floor leaves it unchanged. NaN never equals
		// itself, so it does not.
		if(d == Math.floor(d)) return true;
		return false;
	}
	
	public static boolean isInteger(String s){
		return isInteger(s, false);
	}
	
	public static boolean isInteger(String s, boolean countPeriodAsDecimal){
		// With the flag set, only the text is checked, so "3.0" is not an integer. Without it, the
		// parsed value is checked, so "3.0" is one.
		if(isNumber(s)) if(countPeriodAsDecimal ? s.indexOf(".") == -1 : isInteger(parseDouble(s))) return true;
		return false;
	}

	/**
	 * Returns true if the string could be a number
	 */
	public static boolean isNumber(@Nonnull String s){
		// One leading minus is allowed, whitespace is ignored, and the rest must be digits with at
		// most one period and at least one digit. Signs like "+5" and exponents like "1e5" are
		// rejected.
		if(s == null || s.length() == 0) return false;
		// Only the very first character may be the minus. " -5" keeps its minus after whitespace
		// removal and fails the digit check, while "- 5" passes as "5".
		s = s.charAt(0) == '-' ? s.substring(1) : s;
		s = s.replaceAll("\\s+","");
		
		return s.replaceAll("[^0-9\\.]","").equals(s) && !s.replace(".", "").isEmpty() && !(!(s.indexOf('.') == -1) && !(s.substring(s.indexOf('.') + 1).indexOf('.') == -1));
	}
	
	public static int getDecimalAt(double d, @Nonnegative int i){
		String s = String.valueOf(d);
		// Reads digits from Double's string form, with i = 0 being the first digit after the
		// period. For 3.14, i = 1 gives 4, and i = 2 gives -1 because the string has only 4
		// characters.
		return s.length() < s.indexOf(".") + i + 2 ? -1 : Character.getNumericValue(s.charAt(s.indexOf(".") + i + 1));
	}
	
	@Nullable
	public static String decimalToInt(@Nonnull String s){
		// Cuts at the period without rounding, so "-3.9" becomes "-3" and "-.5" becomes "-0".
		// Non-numbers come back unchanged.
		if(isNumber(s)){
			int di = s.indexOf('.');
			s = di == -1 ? s : s.substring(0, di) + (s.substring(0, di).matches(".*\\d.*") ? "" : "0");
		}
		return s;
	}
	
	@Nullable
	public static Byte parseByte(@Nonnull String byt){
		return parseByte(byt, null);
	}
	
	@Nullable
	public static Byte parseByte(@Nonnull String byt, @Nullable Byte fallback){
		// The whitespace-free string is assigned inside the condition so that the parse below uses
		// it. Magnitudes above Byte.MAX_VALUE give the fallback, so -128 does too. Casting
		// truncates, so "12.7" gives 12.
		if(!(isNumber(byt)) || bigIsOver(Byte.MAX_VALUE, (byt = byt.replaceAll("\\s+",""))))
			return fallback;
		return (byte) Double.parseDouble(byt);
	}
	
	@Nullable
	public static Short parseShort(@Nonnull String shr){
		return parseShort(shr, null);
	}
	
	@Nullable
	public static Short parseShort(@Nonnull String shr, @Nullable Short fallback){
		// Same rule as parseByte with 32767 as the limit.
		if(!(isNumber(shr)) || bigIsOver(Short.MAX_VALUE, (shr = shr.replaceAll("\\s+","")))) 
			return fallback;
		return (short) Double.parseDouble(shr);
	}
	
	@Nullable
	public static Integer parseInt(@Nonnull String int_i){
		return parseInt(int_i, null);
	}
	
	@Nullable
	public static Integer parseInt(@Nonnull String int_i, @Nullable Integer fallback){
		if(!(isNumber(int_i)) || bigIsOver(Integer.MAX_VALUE, (int_i = int_i.replaceAll("\\s+","")))) 
			return fallback;
		// The cast drops the fraction, so "-7.9" gives -7.
		return (int) Double.parseDouble(int_i);
	}

	@Nullable
	public static Long parseLong(@Nonnull String lng){
		return parseLong(lng, null);
	}
	
	@Nullable
	public static Long parseLong(@Nonnull String lng, @Nullable Long fallback){
		if(!(isNumber(lng)) || bigIsOver(Long.MAX_VALUE, (lng = lng.replaceAll("\\s+","")))) 
			return fallback;
		// Builds the value from the truncated digits instead of a double, so "9007199254740993"
		// keeps its last digit, which a double would round away.
		return new BigInteger(decimalToInt(lng)).longValue();
	}
	
	@Nullable
	public static Float parseFloat(@Nonnull String flt){
		return parseFloat(flt, null);
	}
	
	@Nullable
	public static Float parseFloat(@Nonnull String flt, @Nullable Float fallback){
		// The magnitude is compared as a double against Float.MAX_VALUE. Digits beyond float
		// precision are rounded by the cast.
		if(!(isNumber(flt)) || Float.MAX_VALUE < Math.abs(Double.parseDouble((flt = flt.replaceAll("\\s+","")))))
			return fallback;
		return (float) Double.parseDouble(flt);
	}
	
	@Nullable
	public static Double parseDouble(@Nonnull String dbl){
		return parseDouble(dbl, null);
	}
	
	@Nullable
	public static Double parseDouble(@Nonnull String dbl, @Nullable Double fallback){
		if(!(isNumber(dbl))) return fallback;
		// There is no range check, so a digit string longer than the double range parses to
		// Infinity.
		return Double.parseDouble(dbl.replaceAll("\\s+",""));
	}
	
	private static boolean bigIsOver(long max, String under){
		// Returns true when the truncated magnitude exceeds max. With max 127, "-128" gives |−128|
		// = 128 > 127, so it is over.
		BigInteger big = new BigInteger(decimalToInt(under));
		return !(BigInteger.valueOf(max).compareTo(big.abs()) < 0) && (under.startsWith("-") || !(big.doubleValue() < 0)) ? false : true; 
	}
	
	/**
	 * Null becomes 0, so a failed parse with a null fallback can be read as a primitive.
	 */
	public static byte valueOf(@SafeNull Byte b){
		return b == null ? 0 : b;
	}
	
	public static short valueOf(@SafeNull Short s){
		return s == null ? 0 : s;
	}
	
	public static int valueOf(@SafeNull Integer i){
		return i == null ? 0 : i;
	}
	
	public static long valueOf(@SafeNull Long l){
		return l == null ? 0 : l;
	}
	
	public static float valueOf(@SafeNull Float f){
		return f == null ? 0 : f;
	}
	
	public static double valueOf(@SafeNull Double d){
		return d == null ? 0 : d;
	}
	
	public static int fit(double value, int lowerInclusive, int upperInclusive){
		// Clamps through the double overload. A NaN value passes both tests unchanged, and the
		// cast turns it into 0.
		return (int) fit(value, (double) lowerInclusive, (double) upperInclusive);
	}
	
	public static long fit(double value, long lowerInclusive, long upperInclusive){
		return (long) fit(value, (double) lowerInclusive, (double) upperInclusive);
	}
	
	public static float fit(double value, float lowerInclusive, float upperInclusive){
		return (float) fit(value, (double) lowerInclusive, (double) upperInclusive);
	}
	
	public static double fit(double value, double lowerInclusive, double upperInclusive){
		// Lower is tested first, e.g. fit(15, 0, 10) gives 10 and fit(-2, 0, 10) gives 0.
		return value < lowerInclusive ? lowerInclusive : upperInclusive < value ? upperInclusive : value;
	}
	
	public static int fitInc(double value, int limitInclusive){
		// Builds the range [-|limit|, |limit|], so fitInc(-7, 5) gives -5 and fitInc(7, -5) gives
		// 5.
		return fit(value, -Math.abs(limitInclusive), Math.abs(limitInclusive));
	}
	
	public static long fitInc(double value, long limitInclusive){
		return fit(value, -Math.abs(limitInclusive), Math.abs(limitInclusive));
	}
	
	public static float fitInc(double value, float limitInclusive){
		return fit(value, -Math.abs(limitInclusive), Math.abs(limitInclusive));
	}
	
	public static double fitInc(double value, double limitInclusive){
		return fit(value, -Math.abs(limitInclusive), Math.abs(limitInclusive));
	}
	
	public static int fitNan(double value, int limitInclusive){
		// Builds the range [0, |limit|], so fitNan(-3, 10) gives 0 and fitNan(12, -10) gives 10.
		return fit(value, 0, Math.abs(limitInclusive));
	}
	
	public static long fitNan(double value, long limitInclusive){
		return fit(value, 0, Math.abs(limitInclusive));
	}
	
	public static float fitNan(double value, float limitInclusive){
		return fit(value, 0, Math.abs(limitInclusive));
	}
	
	public static double fitNan(double value, double limitInclusive){
		return fit(value, 0, Math.abs(limitInclusive));
	}

	public static int delta(int a, int b){
		return Math.abs(a - b);
	}
	
	public static long delta(long a, long b){
		return Math.abs(a - b);
	}
	
	public static float delta(float a, float b){
		return Math.abs(a - b);
	}
	
	public static double delta(double a, double b){
		return Math.abs(a - b);
	}

	public static int floor(float f){
		// Rounds toward negative infinity, so -0.5 gives -1, where a plain cast gives 0.
		return (int) Math.floor(f);
	}
	
	public static int floor(double d){
		return (int) Math.floor(d);
	}

	public static int ceil(float f){
		// Rounds toward positive infinity, so 0.1 gives 1 and -0.9 gives 0.
		return (int) Math.ceil(f);
	}
	
	public static int ceil(double d){
		return (int) Math.ceil(d);
	}
}
