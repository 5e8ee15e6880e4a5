/*
 * Static helpers over arrays, lists, maps and collections: null-aware membership, conversion
 * between maps and "key,value" string lists, random picks, in-place reversal for object and
 * primitive arrays, and concatenation into new lists. The reverse and add methods change and
 * return the very object passed in, while toList, toMap and merge build new containers. toMap
 * reads the format that toList writes.
 */
package com.mellania.score.util;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class CollectionUtils {
    /**
     * One shared generator serves both random methods.
     */
    private static final Random RANDOM = new Random();

    public static <T> boolean contains(@Nonnull T[] arr, @Nullable T v) {
        for(int i = 0; i < arr.length; ++i) {
            // Guava's Objects.equal is null-aware, so a null v matches a null element.
            if (Objects.equal(arr[i], v)) {
                return true;
            }
        }

        return false;
    }

    @Nonnull
    public static <A, B> List<String> toList(@Nonnull Map<A, B> map, @Nonnull Function<A, String> keyFunction, @Nonnull Function<B, String> valueFunction) {
        List<String> list = new ArrayList<>();

        for (Map.Entry<A, B> e : map.entrySet()) {
            // Each entry becomes the key text, a comma and the value text, in the map's iteration
            // order.
            list.add(keyFunction.apply(e.getKey()) + "," + valueFunction.apply(e.getValue()));
        }

        return list;
    }

    @Nonnull
    public static <A, B> Map<A, B> toMap(@Nonnull List<String> list, @Nonnull Function<String, A> keyFunction, @Nonnull Function<String, B> valueFunction) {
        Map<A, B> map = new HashMap<>();

        for (String e : list) {
            // Only the text before the first comma and the text between the first and second
            // commas are used; an entry without a comma has no index 1 and throws. A later entry
            // with the same key replaces the earlier one.
            map.put(keyFunction.apply(e.split(",")[0]), valueFunction.apply(e.split(",")[1]));
        }

        return map;
    }

    @Nonnull
    public static <T> T random(@Nonnull Collection<T> c) {
        // Random.nextInt needs a positive bound, so an empty collection throws here instead of
        // returning null.
        int target = RANDOM.nextInt(c.size());
        int i = -1;
        Iterator<T> iterator = c.iterator();

        T item;
        // The iterator advances target + 1 times: with target 2 the loop ends when i reaches 2, on
        // the third element. The null return happens only if the collection yields fewer elements
        // than its size reported.
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while(++i != target);

        return item;
    }

    @Nonnull
    public static <T> T random(@Nonnull T[] c) {
        // As in the collection version, an empty array makes nextInt throw; the loop walks to
        // index target and returns that element, which may itself be null.
        int target = RANDOM.nextInt(c.length);
        int i = -1;

        for (T element : c) {
            if (++i == target) {
                return element;
            }
        }

        return null;
    }

    @Nonnull
    public static <T> T[] reverse(@Nonnull T[] arr) {
        int length = arr.length;
        // Arrays of length 0 or 1 are returned unchanged. Otherwise positions i and length - i - 1
        // are swapped for each i below length / 2, in place: length 5 swaps (0,4) and (1,3) and
        // leaves index 2 alone. The primitive overloads below repeat this.
        if (length != 0 && length != 1) {
            for(int i = 0; i < length / 2; ++i) {
                T temp = arr[i];
                arr[i] = arr[length - i - 1];
                arr[length - i - 1] = temp;
            }

            return arr;
        } else {
            return arr;
        }
    }

    @Nonnull
    public static boolean[] reverse(@Nonnull boolean[] arr) {
        int length = arr.length;
        if (length != 0 && length != 1) {
            for(int i = 0; i < length / 2; ++i) {
                boolean temp = arr[i];
                arr[i] = arr[length - i - 1];
                arr[length - i - 1] = temp;
            }

            return arr;
        } else {
            return arr;
        }
    }

    @Nonnull
    public static char[] reverse(@Nonnull char[] arr) {
        int length = arr.length;
        if (length != 0 && length != 1) {
            for(int i = 0; i < length / 2; ++i) {
                char temp = arr[i];
                arr[i] = arr[length - i - 1];
                arr[length - i - 1] = temp;
            }

            return arr;
        } else {
            return arr;
        }
    }

    @Nonnull
    public static byte[] reverse(@Nonnull byte[] arr) {
        int length = arr.length;
        if (length != 0 && length != 1) {
            for(int i = 0; i < length / 2; ++i) {
                byte temp = arr[i];
                arr[i] = arr[length - i - 1];
                arr[length - i - 1] = temp;
            }

            return arr;
        } else {
            return arr;
        }
    }

    @Nonnull
    public static short[] reverse(@Nonnull short[] arr) {
        int length = arr.length;
        if (length != 0 && length != 1) {
            for(int i = 0; i < length / 2; ++i) {
                short temp = arr[i];
                arr[i] = arr[length - i - 1];
                arr[length - i - 1] = temp;
            }

            return arr;
        } else {
            return arr;
        }
    }

    @Nonnull
    public static int[] reverse(@Nonnull int[] arr) {
        int length = arr.length;
        if (length != 0 && length != 1) {
            for(int i = 0; i < length / 2; ++i) {
                int temp = arr[i];
                arr[i] = arr[length - i - 1];
                arr[length - i - 1] = temp;
            }

            return arr;
        } else {
            return arr;
        }
    }

    @Nonnull
    public static long[] reverse(@Nonnull long[] arr) {
        int length = arr.length;
        if (length != 0 && length != 1) {
            for(int i = 0; i < length / 2; ++i) {
                long temp = arr[i];
                arr[i] = arr[length - i - 1];
                arr[length - i - 1] = temp;
            }

            return arr;
        } else {
            return arr;
        }
    }

    @Nonnull
    public static float[] reverse(@Nonnull float[] arr) {
        int length = arr.length;
        if (length != 0 && length != 1) {
            for(int i = 0; i < length / 2; ++i) {
                float temp = arr[i];
                arr[i] = arr[length - i - 1];
                arr[length - i - 1] = temp;
            }

            return arr;
        } else {
            return arr;
        }
    }

    @Nonnull
    public static double[] reverse(@Nonnull double[] arr) {
        int length = arr.length;
        if (length != 0 && length != 1) {
            for(int i = 0; i < length / 2; ++i) {
                double temp = arr[i];
                arr[i] = arr[length - i - 1];
                arr[length - i - 1] = temp;
            }

            return arr;
        } else {
            return arr;
        }
    }

    @Nonnull
    public static <T> List<T> reverse(@Nonnull List<T> list) {
        // Reverses the caller's list in place and returns that same list.
        Collections.reverse(list);
        return list;
    }

    @SafeVarargs
    @Nonnull
    public static <E> Collection<E> add(@Nonnull Collection<E> c, @Nonnull E... e) {
        // Elements are added in argument order; whether duplicates are kept depends on the
        // collection passed in.
        for (E element : e) {
            c.add(element);
        }

        return c;
    }

    @SafeVarargs
    @Nonnull
    public static <E> Collection<E> merge(@Nonnull Collection<E>... cc) {
        // A new list, so the inputs are not modified; elements keep their order and duplicates are
        // kept.
        List<E> c = new ArrayList<>();

        for (Collection<E> c2 : cc) {
            c.addAll(c2);
        }

        return c;
    }

    @Nonnull
    public static <E, T extends Collection<? extends Collection<E>>> Collection<E> merge(@Nonnull T cc) {
        List<E> c = new ArrayList<>();

        // Same concatenation for a collection of collections, in its iteration order.
        for (Collection<E> c2 : cc) {
            c.addAll(c2);
        }

        return c;
    }
}
