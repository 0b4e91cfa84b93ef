package e.i.a.e5.a.a.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Gson JsonNull under the minified name the
 * vendored chat code uses; a is the single instance (INSTANCE for the Kotlin callers).
 */
public final class j_2 extends i {
    public static final j_2 a = new j_2();
    public static final j_2 INSTANCE = a;

    private j_2() {
    }

    @Override
    JsonElement toGson() {
        return JsonNull.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2;
    }

    @Override
    public int hashCode() {
        return j_2.class.hashCode();
    }
}
