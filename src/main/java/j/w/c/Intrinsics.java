package j.w.c;

/**
 * The same Intrinsics as {@link j_2}, under the half-renamed name some files import.
 */
public final class Intrinsics extends j_2 {

    private Intrinsics() {
    }
}
