/*
 * Defines a fixed set of time units as whole-tick multiples at 20 ticks per second, and converts
 * amounts between them through each unit's tick count. valueOfSuffix and parse read unit letters
 * from text, bestUnit picks the largest unit that fits a tick count, and equality is decided by
 * suffix alone.
 */
package com.mellania.score.time;

import com.mellania.score.logic.Conditions;
import com.mellania.score.util.NumberUtils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class TimeUnit {
    public static final TimeUnit TICKS = new TimeUnit(1.0D, "", "Ticks");
    public static final TimeUnit SECONDS = new TimeUnit(20.0D, "s", "Seconds");
    public static final TimeUnit MINUTES = new TimeUnit(SECONDS.ticks * 60L, "m", "Minutes");
    public static final TimeUnit HOURS = new TimeUnit(MINUTES.ticks * 60L, "h", "Hours");
    public static final TimeUnit DAYS = new TimeUnit(HOURS.ticks * 24L, "d", "Days");
    public static final TimeUnit WEEKS = new TimeUnit(DAYS.ticks * 7L, "w", "Weeks");
    /**
     * The constructor truncates the factor to whole ticks: 1,728,000 * 30.437 gives 52,595,136
     * ticks.
     */
    public static final TimeUnit MONTHS = new TimeUnit(DAYS.ticks * 30.437D, "mo", "Months");
    public static final TimeUnit YEARS = new TimeUnit(DAYS.ticks * 365.25D, "y", "Years");
    private final long ticks;
    private final String suffix;
    private final String name;

    private TimeUnit(double ticks, String suffix, String name) {
        // Fractional tick counts are cut off here, so each unit is a whole number of ticks.
        this.ticks = (long)ticks;
        this.suffix = suffix;
        this.name = name;
    }

    public double getTicks() {
        return this.ticks;
    }

    @Nonnull
    public String getSuffix() {
        return this.suffix;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Listed from smallest to largest; bestUnit relies on this order.
     */
    private static final TimeUnit[] VALUES = new TimeUnit[]{TICKS, SECONDS, MINUTES, HOURS, DAYS, WEEKS, MONTHS, YEARS};

    public static TimeUnit[] values() {
        // The copy keeps callers from reordering the shared array.
        return VALUES.clone();
    }

    public boolean equals(@Nullable TimeUnit other) {
        return other == null ? false : this.suffix.equals(other.suffix);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof TimeUnit && this.suffix.equals(((TimeUnit) other).suffix);
    }

    public boolean isLargerThan(@Nonnull TimeUnit other) {
        return other.ticks < this.ticks;
    }

    public boolean isSmallerThan(@Nonnull TimeUnit other) {
        return this.ticks < other.ticks;
    }

    public static TimeUnit valueOfSuffix(String suffix) {
        // Only lowercase letters survive, so "1.5MO" becomes "mo" and "90" becomes "", which
        // matches TICKS; unknown letters also fall back to TICKS.
        suffix = suffix.toLowerCase().replaceAll("[^a-z]", "");
        for (TimeUnit ts : values()) {
            if (suffix.equals(ts.suffix)) {
                return ts;
            }
        }

        return TICKS;
    }

    public static TimeUnit valueOf(String name) {
        for (TimeUnit ts : values()) {
            if (ts.name.equalsIgnoreCase(name)) {
                return ts;
            }
        }

        return null;
    }

    public static TimeUnit bestUnit(long x) {
        TimeUnit unit = null;

        // Scans upward and keeps the last unit whose tick count does not exceed x: 1500 passes
        // TICKS, SECONDS and MINUTES (1200), then stops at HOURS, giving MINUTES. Any x below 1
        // returns null.
        for (TimeUnit u : values()) {
            if (x < u.getTicks()) {
                break;
            }

            unit = u;
        }

        return unit;
    }

    public static long ticksToMillis(long x) {
        // At 20 ticks per second, each tick is 50 ms.
        return x * 50L;
    }

    public static long toMillis(TimeUnit u, double x) {
        return ticksToMillis(u.toTicks(x));
    }

    public double in(TimeUnit u, double x) {
        // Converts through ticks: SECONDS.in(MINUTES, 90) is 90 * 20 / 1200 = 1.5.
        return x * this.ticks / u.ticks;
    }

    public long toTicks(double x) {
        return (long)this.in(TICKS, x);
    }

    public static long parse(String s) {
        TimeUnit unit = valueOfSuffix(Conditions.assertNotNull(s));
        // A tick unit with text that NumberUtils.isNumber rejects returns -1; otherwise the suffix
        // is removed and the number is scaled, so "2m" gives 2 * 1200 = 2400 ticks.
        return Conditions.assertNotNull(unit) == TICKS && !NumberUtils.isNumber(s) ? -1L : unit.toTicks(NumberUtils.parseDouble(s.toLowerCase().replaceFirst(unit.getSuffix(), "")));
    }
}
