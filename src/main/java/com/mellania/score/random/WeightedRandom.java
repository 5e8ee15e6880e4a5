/*
 * Keeps a map from element to non-negative weight and draws elements with probability proportional
 * to weight. A draw takes a uniform point in [0, total) and walks the entries until their running
 * sum reaches it; the total is computed on the first draw after a change and cached with the entry
 * view.
 */
package com.mellania.score.random;

import com.mellania.score.annotation.Positive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * Picks elements at random, each weighted by its odds.
 *
 * @param <E> the element type
 */
public class WeightedRandom<E> {

    private static final Random RANDOM = new Random();

    private final Map<E, Double> map;
    private Set<Map.Entry<E, Double>> entrySet;
    private double total;

    public WeightedRandom() {
        map = new HashMap<>();
    }

    @CheckForNull
    public Double put(@Nonnull final E e, @Positive final double odds) {
        if (odds < 0) throw new RuntimeException("0 < odds");
        // Clearing the cached view makes the next draw recompute total, so a new or replaced
        // weight is counted.
        this.entrySet = null;
        return this.map.put(e, odds);
    }

    @CheckForNull
    public Double get(@Nonnull final E e) {
        return this.map.get(e);
    }

    public boolean contains(@Nonnull final E e) {
        return this.map.containsKey(e);
    }

    @Nonnull
    public List<E> getRandom(final int x) {
        List<E> l = new ArrayList<>();
        for(int i = 0; i < x; i++) {
            l.add(getRandom());
        }
        return l;
    }

    @Nonnull
    public E getRandom() {
        if (this.entrySet == null) {
            this.entrySet = map.entrySet();
            this.total = 0;
            for (final Map.Entry<E, Double> e : this.entrySet) {
                this.total += e.getValue();
            }
        }

        double cur = 0;
        // With weights a=1 and b=3 the total is 4; a target of 2.5 passes a (sum 1) and stops at b
        // (sum 4).
        final double target = RANDOM.nextDouble() * this.total;
        for (final Map.Entry<E, Double> e : this.entrySet) {
            if (target <= (cur += e.getValue())) return e.getKey();
        }
        // Reached with an empty map, where the loop has no entries.
        throw new RuntimeException();
    }
}
