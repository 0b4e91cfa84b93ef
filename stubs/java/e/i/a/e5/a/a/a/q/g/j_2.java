package e.i.a.e5.a.a.a.q.g;

import com.google.gson.internal.bind.TypeAdapters;

import e.i.a.e5.a.a.a.i;

import java.io.IOException;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Gson TypeAdapters; W is the JSON_ELEMENT
 * adapter, which reads one value with the real Gson adapter into the SDK's tree.
 */
public final class j_2 {
    public static final ElementAdapter W = new ElementAdapter();

    private j_2() {
    }

    public static final class ElementAdapter {
        /** read */
        public i a(e.i.a.e5.a.a.a.r.a reader) throws IOException {
            return i.fromGson(TypeAdapters.JSON_ELEMENT.read(reader));
        }
    }
}
