package app.secretariat.input.base;

/**
 * What a form field accepts as it is typed.
 */
public interface TextInputConfig {
    /**
     * The part of the typed text the field keeps, such as only its digits, or the text cut to a
     * length.
     */
    String filter(String typed);
}
