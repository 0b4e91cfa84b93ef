package app.generated.outline.support;

import app.ui.util2.UiHelpers;

/**
 * The shared toString and hashCode steps of the house note video blocks (shrunk outlines), as in
 * UiHelpers.
 */
public final class make {
    private make() {
    }

    public static int hashMix(String value, int base, int multiplier) {
        return UiHelpers.hashMix(value, base, multiplier);
    }

    public static StringBuilder newBuilderString(String text) {
        return UiHelpers.newBuilderString(text);
    }

    /** Appends the flag and the closing character and returns the text. */
    public static String appendBooleanAndEnd(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
