package app.channel;

import java.util.Arrays;

/**
 * Stand-in for the unserved SendBird SDK: the hash the SDK models build from their identifying
 * fields.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
