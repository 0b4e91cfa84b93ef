/*
 * A text form field built from a Builder. It copies the builder's label, listeners, rules and
 * input settings. It adds the flags the delegates read at bind time, such as showingError and
 * lastItem.
 */
package app.form.model;

import app.form.field.FieldChangeListener;
import app.form.field.ValidatedField;
import app.form.field.ValidationRule;
import app.secretariat.input.base.TextInputConfig;

import java.util.ArrayList;
import java.util.List;

public class TextFieldItem extends ValidatedField<String> {
    public Integer inputType;
    public TextInputConfig inputConfig;
    public boolean lastItem;
    public final String labelText;
    public final int labelResId;
    public boolean showingError = false;
    public boolean validateOnEdit;

    public static class Builder {
        public final List<FieldChangeListener<String>> fieldListeners;
        public TextInputConfig inputConfig;
        public Integer inputType = null;
        public final String labelText;
        public boolean lastItem = false;
        public final List<ValidationRule<String>> rules;
        public boolean validateOnEdit = false;

        public Builder(String str) {
            this.labelText = str;
            this.fieldListeners = new ArrayList<>();
            this.rules = new ArrayList<>();
        }
    }

    public TextFieldItem(Builder builder) {
        super();
        // labelResId is always 0 here, so the delegates fall back to labelText.
        this.labelResId = 0;
        this.labelText = builder.labelText;
        this.fieldListeners.addAll(builder.fieldListeners);
        this.rules.addAll(builder.rules);
        validate();
        // Validation runs before inputConfig and the other settings are copied, so rules see only
        // the initial null value.
        this.inputConfig = builder.inputConfig;
        this.validateOnEdit = builder.validateOnEdit;
        // The value is already null, so this setValue reruns the rules but notifies no field
        // listeners.
        setValue(null);
        this.inputType = builder.inputType;
        this.lastItem = builder.lastItem;
    }
}
