/*
 * Receives the previous and new value; ValidatedField implements it to take edits.
 */
package app.form.field;

public interface ValueChangeListener<T> {
    void onValueChanged(T t, T t2);
}
