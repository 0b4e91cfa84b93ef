/*
 * A TextFieldItem built from a builder with a null label and no rules or listeners.
 */
package app.form.model;

public final class EmptyTextFieldItem extends TextFieldItem {
    protected EmptyTextFieldItem() {
        super(new Builder(null));
    }
}
