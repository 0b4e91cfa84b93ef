/*
 * Called by setValue with the new state whenever a field's valid flag flips.
 */
package app.form.field;

public interface ValidityListener {
    void onValidityChanged(boolean z);
}
