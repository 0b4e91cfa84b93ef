/*
 * Supplies the string resource id ErrorRule reports when its validator fails.
 */
package app.form.field;

public interface MessageResIdProvider {
    int getMessageResId();
}
