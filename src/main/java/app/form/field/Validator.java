/*
 * A plain yes-or-no test of a value; ErrorRule pairs it with a message.
 */
package app.form.field;

public interface Validator<T> {
    boolean isValid(T t);
}
