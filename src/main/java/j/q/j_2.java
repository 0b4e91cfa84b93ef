/*
 * Static shims with no state of their own. Each method's results, exceptions and empty-input
 * behaviour come straight from the Kotlin standard library function it calls.
 */
package j.q;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * The Kotlin collection helpers (CollectionsKt, ArraysKt, MapsKt, merged into one class by the
 * shrinker) under their shrunk names; each is passed on to the real one.
 */
public final class j_2 {

    /**
     * Only static members; never instantiated.
     */
    private j_2() {
    }

    /** MutableCollection.addAll(Iterable) */
    public static <T> boolean b(Collection<? super T> collection, Iterable<? extends T> elements) {
        // True only if the collection changed, so adding elements that a set already holds returns
        // false.
        return CollectionsKt.addAll(collection, elements);
    }

    /** Iterable.contains(element) */
    public static <T> boolean f(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * joinToString: bit n of the mask marks the n-th argument after the iterable as left at its
     * default (", ", "", "", -1, "...", no transform), as Kotlin's $default form does.
     */
    public static <T> String E(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        // Example: mask 55 keeps only the limit, so [a, b, c] with limit 2 gives "a, b, ..."; mask
        // 62 keeps only the separator, so [a, b] with "; " gives "a; b".
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** List.last() */
    public static <T> T G(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.last(list);
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> I(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg) */
    @SafeVarargs
    public static <T> List<T> N(T... elements) {
        // Returns a new ArrayList that the caller may change.
        return CollectionsKt.mutableListOf(elements);
    }

    /** IntArray.plus(IntArray) */
    public static int[] V(int[] first, int[] second) {
        // Returns a new array holding both in order: [1, 2] plus [3] gives [1, 2, 3].
        return ArraysKt.plus(first, second);
    }

    /** Array.plus(element) */
    public static <T> T[] W(T[] array, T element) {
        // Returns a new array one slot longer, with element in the last slot.
        return ArraysKt.plus(array, element);
    }

    /** MutableMap.putAll(pairs) */
    public static <K, V> void Y(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        // A later pair overwrites an earlier one with the same key.
        MapsKt.putAll(map, pairs);
    }

    /** Iterable.sortedWith(comparator) */
    public static <T> List<T> g0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Stable sort into a new list, so equal elements keep their order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Iterable<Int>.sum() */
    public static int h0(Iterable<Integer> iterable) {
        // Int addition that wraps on overflow; an empty iterable sums to 0.
        return CollectionsKt.sumOfInt(iterable);
    }

    /** Iterable.take(n) */
    public static <T> List<T> i0(Iterable<? extends T> iterable, int n) {
        // An n above the size gives all elements; a negative n throws IllegalArgumentException.
        return CollectionsKt.take(iterable, n);
    }

    /** throwCountOverflow */
    public static void j0() {
        // Throws ArithmeticException and never returns normally.
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow */
    public static void k0() {
        // Throws ArithmeticException and never returns normally.
        CollectionsKt.throwIndexOverflow();
    }

    /** Iterable.toHashSet() */
    public static <T> HashSet<T> m0(Iterable<? extends T> iterable) {
        // Elements that are equal collapse to one.
        return CollectionsKt.toHashSet(iterable);
    }

    /** Iterable.toList() */
    public static <T> List<T> n0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Iterable<Pair>.toMap() */
    public static <K, V> Map<K, V> o0(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        // With duplicate keys the last pair wins: [(a, 1), (a, 2)] gives {a=2}.
        return MapsKt.toMap(pairs);
    }

    /** Collection.toMutableList() */
    public static <T> List<T> s0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** List.firstOrNull() */
    public static <T> T w(List<? extends T> list) {
        // Null both for an empty list and for a null first element.
        return CollectionsKt.firstOrNull(list);
    }

    /** List.lastIndex */
    public static <T> int x(List<? extends T> list) {
        // size - 1, so -1 for an empty list.
        return CollectionsKt.getLastIndex(list);
    }

    /** List.getOrNull(index) */
    public static <T> T y(List<? extends T> list, int index) {
        // Null for any index outside 0..size-1, negative ones included.
        return CollectionsKt.getOrNull(list, index);
    }

    /** List.indexOf(element) */
    public static <T> int z(List<? extends T> list, T element) {
        // The first match by equals, or -1 when there is none.
        return CollectionsKt.indexOf(list, element);
    }
}
