package j.b0;

/**
 * The same string helpers as {@link h}, under the half-renamed name one file imports.
 */
public final class StringsKt extends h {

    private StringsKt() {
    }
}
