/*
 * Selects, at class initialization, the implementation matching the running server and exposes
 * version-specific behavior through it, here a void-world chunk generator. versionOf turns
 * Bukkit's version text into a minor number, and getVersion(int) builds the V15 to V19 subclass
 * for it. The instance method getVersion() reads that number back from the subclass name, and
 * getNext, getPrevious and isOver compare it or step from it. Each lookup creates a new instance.
 */
package com.mellania.score.version;

import com.mellania.score.logic.Conditions;

import javax.annotation.CheckForNull;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.generator.ChunkGenerator;

public abstract class AbstractVersion implements Listener {

    /**
     * For versions outside 15 to 19 this is null if Conditions.assertTrue returns normally.
     */
    public static final AbstractVersion VERSION = getVersion(versionOf(Bukkit.getVersion()));

    /**
     * Bounds of the cases getVersion(int) can build.
     */
    public static final int LOWEST = 15, HIGHEST = 19;

    @CheckForNull
    private static AbstractVersion getVersion(int ver) {
        switch (ver) {
            case 19:
                return new V19();
            case 18:
                return new V18();
            case 17:
                return new V17();
            case 16:
                return new V16();
            case 15:
                return new V15();
            default:
                Conditions.assertTrue(false, "Invalid version! Please use 1.15 to 1.19!");
                return null;
        }
    }

    public static final AbstractVersion getLow() {
        return getVersion(LOWEST);
    }

    public static final AbstractVersion getHigh() {
        return getVersion(HIGHEST);
    }

    /**
     * Steps by one from this instance's number; from 19 upward, or from 15 downward, the lookup
     * falls into the default branch.
     */
    public AbstractVersion getNext() {
        return getVersion(getVersion() + 1);
    }

    public AbstractVersion getPrevious() {
        return getVersion(getVersion() - 1);
    }
    
    /**
     * Strictly greater, so a version is not over itself.
     */
    public boolean isOver(AbstractVersion version) {
    	if(version.getVersion() < getVersion()) return true;
    	return false;
    }
    
    public boolean isOver(int version) {
    	if(version < getVersion()) return true;
    	return false;
    }
    
    public final int getVersion() {
    	// getClass().toString() gives "class com.mellania.score.version.V17"; the last dot segment
    	// minus its V is 17. Any subclass named otherwise makes parseInt throw.
    	String clazz = getClass().toString();
    	return Integer.parseInt(clazz.split("\\.")[clazz.split("\\.").length - 1].replaceFirst("V", ""));
    }

    public abstract ChunkGenerator getVoidWorld();

    /**
     * Returns the first number, in this order, whose 1.N text appears anywhere in the string, or
     * -1; text holding 1.18.2 gives 18.
     */
    private static int versionOf(String version) {
        if (version.contains("1.8"))
            return 8;
        if (version.contains("1.9"))
            return 9;
        if (version.contains("1.10"))
            return 10;
        if (version.contains("1.11"))
            return 11;
        if (version.contains("1.12"))
            return 12;
        if (version.contains("1.13"))
            return 13;
        if (version.contains("1.14"))
            return 14;
        if (version.contains("1.15"))
            return 15;
        if (version.contains("1.16"))
            return 16;
        if (version.contains("1.17"))
            return 17;
        if (version.contains("1.18"))
            return 18;
        if (version.contains("1.19"))
            return 19;
        if (version.contains("1.20"))
            return 20;
        return -1;
    }

}
