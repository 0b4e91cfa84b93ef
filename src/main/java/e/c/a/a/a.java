package e.c.a.a;

/**
 * Small helpers that the shrinker split out of data-class toString and hashCode methods.
 */
public final class a {
    private a() {
    }

    /**
     * A new builder that starts with text, e.g. "Item(id=".
     */
    public static StringBuilder X(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /**
     * One hashCode step: adds the value's hash to the running result, then multiplies. A null value
     * throws NullPointerException.
     */
    public static int p0(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    /**
     * Appends the flag and a closing character and returns the finished text.
     */
    public static String R(StringBuilder builder, boolean flag, char end) {
        builder.append(flag);
        builder.append(end);
        return builder.toString();
    }
}
