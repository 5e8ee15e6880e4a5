package com.mellania.score.util;

import com.mellania.score.annotation.SafeNull;

import java.util.TreeMap;

public final class FormattingUtils {
    public static final Format LATIN = new Format((raw) -> {
        // Inside the class, the second ^ and the + are literal, so word characters, whitespace,
        // '^' and '+' survive and everything else is removed.
        return raw == null ? null : raw.replaceAll("[^\\w^\\s+]", "");
    });
    public static final Format ENUM = new Format((raw) -> {
        // "Diamond Sword!" becomes "DIAMOND_SWORD".
        return raw == null ? null : LATIN.format(raw).toUpperCase().strip().replaceAll("\\s+", "_");
    });
    public static final Format LOW_ENUM = new Format((raw) -> {
        return raw == null ? null : ENUM.format(raw).toLowerCase();
    });
    public static final Format DEFAULT = new Format((raw) -> {
        if (raw != null && !"".equals(raw)) {
            // The input is split on whitespace and underscores. Each piece gets an uppercase first
            // character and lowercase for the rest, so "minecraft:STONE" becomes
            // "Minecraft:stone". Empty pieces, from leading or doubled separators, are skipped,
            // because substring(0, 1) needs at least one character.
            String[] arr = raw.replaceAll("\\s+", "_").split("\\_");
            StringBuilder newStr = new StringBuilder();

            for(int i = 0; i < arr.length; ++i) {
                String s = arr[i];
                if (s.isEmpty()) continue;
                if (s.contains(":")) {
                    int colonIndex = s.indexOf(':');
                    newStr.append(s.substring(0, 1).toUpperCase() + s.substring(1, colonIndex).toLowerCase() + s.substring(colonIndex, colonIndex + 1).toUpperCase() + s.substring(colonIndex + 1, s.length()).toLowerCase() + (i + 1 == arr.length ? "" : " "));
                } else {
                    newStr.append(s.substring(0, 1).toUpperCase() + s.substring(1, s.length()).toLowerCase() + (i + 1 == arr.length ? "" : " "));
                }
            }

            return newStr.toString();
        } else {
            return "";
        }
    });
    public static final Format PERMISSION = new Format((raw) -> {
        // Unlike the other formats, null gives "" here, not null.
        return raw == null ? "" : raw.replaceAll("[^\\w^\\.]", "").toLowerCase();
    });

    public static String formatNumber(String s) {
        return formatNumber(NumberUtils.parseDouble(s));
    }

    /**
     * Below 1000 there is no floor key, so only the integer part is kept. For
     * example, 999.9 gives "999". Larger values are divided by their suffix key: 1234567 uses 1e6,
     * giving value 1.234567, then two digits from getDecimalAt, then "M".
     */
    public static String formatNumber(double n) {
        Double d = NUMBER_SUFFIXES.floorKey(n);
        if (d == null) {
            return String.valueOf((long) n);
        } else {
            String suffix = NUMBER_SUFFIXES.get(d);
            double value = n / d;
            String result = (long) value + ".";

            for(int k = 0; k < 2; ++k) {
                result = result + Math.max(0, NumberUtils.getDecimalAt(value, k));
            }

            return result + suffix;
        }
    }

    private static final TreeMap<Double, String> NUMBER_SUFFIXES = new TreeMap<>();

    static {
        NUMBER_SUFFIXES.put((double) NumberUtils.THOUSAND, "K");
        NUMBER_SUFFIXES.put((double) NumberUtils.MILLION, "M");
        NUMBER_SUFFIXES.put((double) NumberUtils.BILLION, "B");
        NUMBER_SUFFIXES.put((double) NumberUtils.TRILLION, "T");
        NUMBER_SUFFIXES.put((double) NumberUtils.QUADRILLION, "Qd");
        NUMBER_SUFFIXES.put((double) NumberUtils.QUINTILLION, "Qn");
    }

    private interface StringFormatter {
        String format(String raw);
    }

    /**
     * Wraps one formatting lambda. The constructor is private, so only the constants above exist.
     */
    public static class Format {
        private final StringFormatter c;

        private Format(StringFormatter c) {
            this.c = c;
        }

        @SafeNull
        public String format(@SafeNull String s) {
            return this.c.format(s);
        }
    }
}
