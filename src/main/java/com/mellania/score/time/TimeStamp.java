/*
 * Holds a non-negative amount together with the TimeUnit it is measured in, and changes it in
 * place through chained arithmetic whose operands are first converted into this stamp's unit with
 * TimeUnit.in. set(double) checks the value and is used by the constructor and subtract, while
 * set(TimeUnit) re-expresses the same span in another unit. parse turns text such as "2m" into a
 * stamp through TimeUnit.parse, and toString renders it back with the unit's suffix.
 */
package com.mellania.score.time;

import com.mellania.score.annotation.Nonnegative;
import com.mellania.score.logic.Conditions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Objects;

import javax.annotation.Nonnull;

public class TimeStamp {
    private static final TimeUnit TICKS = TimeUnit.TICKS;
    /**
     * The amount counted in u, not in ticks; every method reads it relative to u.
     */
    private double x;
    private TimeUnit u;
    private static final float MIN = 0.0001F;

    public TimeStamp(@Nonnegative double x, @Nonnull TimeUnit u) {
        this.set(x);
        this.u = Conditions.assertNotNull(u);
    }

    public double get() {
        return this.x;
    }

    public long getTicks() {
        // The cast drops any fraction: 0.75 seconds gives 15 ticks, while 0.04 seconds is 0.8
        // ticks and gives 0.
        return (long)this.in(TICKS);
    }

    public TimeUnit getUnit() {
        return this.u;
    }

    public double in(@Nonnull TimeUnit u) {
        return this.u.in(u, this.x);
    }

    @Nonnull
    public TimeStamp set(@Nonnull TimeUnit u) {
        // The receiver this.u is read before the argument assigns the new unit, so the value is
        // converted from the old unit into the new one: 90 seconds set to MINUTES becomes 90 * 20
        // / 1200 = 1.5 minutes.
        this.x = this.u.in(this.u = Conditions.assertNotNull(u), this.x);
        return this;
    }

    @Nonnull
    public TimeStamp set(double x) {
        Conditions.assertTrue(0.0 <= x);
        this.x = x;
        return this;
    }

    @Nonnull
    public TimeStamp add(double x) {
        return this.add(x, this.u);
    }

    @Nonnull
    public TimeStamp add(@Nonnull TimeStamp s) {
        return this.add(s.x, s.u);
    }

    public TimeStamp add(double x, @Nonnull TimeUnit u) {
        // The operand is converted into this stamp's unit first: adding 30 seconds to a stamp of 2
        // minutes adds 30 * 20 / 1200 = 0.5, giving 2.5.
        this.x += u.in(this.u, x);
        return this;
    }

    @Nonnull
    public TimeStamp subtract(double x) {
        return this.subtract(x, this.u);
    }

    @Nonnull
    public TimeStamp subtract(@Nonnull TimeStamp s) {
        return this.subtract(s.x, s.u);
    }

    @Nonnull
    public TimeStamp subtract(double x, @Nonnull TimeUnit u) {
        // Goes through set(double), so a result below zero fails its check.
        return this.set(this.x - u.in(this.u, x));
    }

    @Nonnull
    public TimeStamp multiply(double x) {
        return this.multiply(x, this.u);
    }

    @Nonnull
    public TimeStamp multiply(@Nonnull TimeStamp s) {
        return this.multiply(s.x, s.u);
    }

    @Nonnull
    public TimeStamp multiply(double x, @Nonnull TimeUnit u) {
        // The operand is converted before multiplying, so multiply(30, SECONDS) on a stamp in
        // minutes multiplies by 0.5.
        this.x *= u.in(this.u, x);
        return this;
    }

    @Nonnull
    public TimeStamp divide(double x) {
        return this.divide(x, this.u);
    }

    @Nonnull
    public TimeStamp divide(@Nonnull TimeStamp s) {
        return this.divide(s.x, s.u);
    }

    @Nonnull
    public TimeStamp divide(double x, @Nonnull TimeUnit u) {
        this.x /= u.in(this.u, x);
        return this;
    }

    public double delta(@Nonnull TimeStamp s) {
        // The other stamp is converted into this unit before the absolute difference, so the
        // result is in this stamp's unit and is never negative.
        return Math.abs(this.x - s.in(this.u));
    }

    public double delta(@Nonnull TimeStamp s, @Nonnull TimeUnit u) {
        return this.u.in(u, this.delta(s));
    }

    private static final NumberFormat FORMATTER = new DecimalFormat("#.####");

    @Override
    @Nonnull
    public String toString() {
        // The float MIN is widened to double, so anything below it prints as
        // "<0.0001". The comma is swapped for a dot where the locale formats with a decimal comma.
        return (this.x < MIN ? "<0.0001" : FORMATTER.format(this.x).replaceFirst(",", ".")) + this.u.getSuffix();
    }

    @Override
    @Nonnull
    public TimeStamp clone() {
        // Goes through the constructor, so the copy's value passes the same set(double) check.
        return new TimeStamp(this.x, this.u);
    }

    public boolean equals(@Nonnull TimeStamp s) {
        // Compares raw values and units without conversion, so 60 seconds and 1 minute are not
        // equal.
        return s == null ? false : this.x == s.x && this.u.equals(s.u);
    }

    @Override
    public boolean equals(@Nonnull Object o) {
        return o instanceof TimeStamp && this.equals((TimeStamp)o);
    }

    @Override
    public int hashCode() {
        // Hashes the suffix, in line with TimeUnit.equals, which compares units by suffix alone.
        return Objects.hash(this.x, this.u.getSuffix());
    }

    public static boolean isValid(String string) {
        // Validity means parse completes; any RuntimeException it throws yields false.
        try {
            parse(string);
            return true;
        }catch(RuntimeException e) {
            return false;
        }
    }

    public static TimeStamp parse(String s) {
        // The unit comes from the letters in s: for "2m" this is MINUTES, TimeUnit.parse gives
        // 2400 ticks, and the constructor receives 2400 * 1 / 1200 = 2.
        TimeUnit unit = TimeUnit.valueOfSuffix(Conditions.assertNotNull(s));
        // TimeUnit.parse yields ticks; convert them back into the parsed unit
        return new TimeStamp(TimeUnit.TICKS.in(unit, TimeUnit.parse(s)), unit);
    }
}
