package e.i.a.e5.a.a.a.r;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Gson JsonReader, the real Gson reader under
 * the minified name (I = peek).
 */
public final class a extends JsonReader {

    public a(Reader in) {
        super(in);
    }

    /** peek */
    public com.google.gson.stream.JsonToken I() throws IOException {
        return peek();
    }
}
