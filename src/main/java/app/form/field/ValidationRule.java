/*
 * A check on a value and the message id reported when it fails.
 */
package app.form.field;

public interface ValidationRule<T> {
    boolean check(T t);

    int getMessageResId();
}
