package e.i.a.e5.a.a.a;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Gson JsonParser under the minified name the
 * vendored chat code uses (b = parse); the text is read by the real Gson parser.
 */
public final class l {

    @SuppressWarnings("deprecation")
    public i parse(String json) {
        return i.fromGson(new com.google.gson.JsonParser().parse(json));
    }

    /** parse */
    public i b(String json) {
        return parse(json);
    }
}
