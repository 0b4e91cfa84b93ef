package j.b0;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its shrunk name; each helper is passed on to the real one. The
 * trailing int of the "$default" forms has a bit per argument after the receiver; a set bit leaves
 * that argument at its default (ignoreCase false).
 */
public class h {

    /** Package-private so that the half-renamed {@link StringsKt} name can share these. */
    h() {
    }

    /** replace(old, new, ignoreCase) with defaults */
    public static String C(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** replaceFirst(old, new, ignoreCase) with defaults */
    public static String D(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replaceFirst(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) with defaults */
    public static boolean M(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** capitalize */
    @SuppressWarnings("deprecation")
    public static String a(String text) {
        return StringsKt.capitalize(text);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean b(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** contains(other, ignoreCase) with defaults */
    public static boolean d(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** equals(other, ignoreCase) */
    public static boolean g(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** isBlank */
    public static boolean q(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** removePrefix */
    public static String y(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSurrounding(delimiter) */
    public static String z(String text, CharSequence delimiter) {
        return StringsKt.removeSurrounding(text, delimiter);
    }
}
