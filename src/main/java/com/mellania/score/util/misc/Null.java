package com.mellania.score.util.misc;

/**
 * Any thing that needs to be literal null
 */
public final class Null {
    /**
     * The single instance; with the private constructor, comparing by identity against INSTANCE is
     * enough.
     */
    public static final Null INSTANCE = new Null();

    private Null() {
    }
}
