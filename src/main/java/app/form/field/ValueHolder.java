/*
 * A mutable box for a field's current value, null until set.
 */
package app.form.field;

public class ValueHolder<T> {
    public T value = null;
}
