package app.secretariat.form;

/**
 * Resolves a string resource id to its text, so form code needs no Context.
 */
public interface StringProvider {
    String getString(int resId);
}
