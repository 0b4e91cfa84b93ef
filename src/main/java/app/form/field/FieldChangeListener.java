/*
 * Called by setValue with the old and then the new value, only when they differ.
 */
package app.form.field;

public interface FieldChangeListener<T> {
    void onFieldChanged(ValidatedField<T> validatedField, T t, T t2);
}
