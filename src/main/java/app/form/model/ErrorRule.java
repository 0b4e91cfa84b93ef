/*
 * Adapts a Validator and a MessageResIdProvider into one ValidationRule over string values,
 * casting each checked value to String.
 */
package app.form.model;

import app.form.field.MessageResIdProvider;
import app.form.field.ValidationRule;
import app.form.field.Validator;

public class ErrorRule implements ValidationRule {
    public final MessageResIdProvider messageProvider;
    public final Validator validator;

    public ErrorRule(TextFieldItem.Builder builder, Validator validator, MessageResIdProvider messageResIdProvider) {
        this.validator = validator;
        this.messageProvider = messageResIdProvider;
    }

    @Override
    public int getMessageResId() {
        // The id is requested on every call, so the provider is asked again each time a rule
        // fails.
        return this.messageProvider.getMessageResId();
    }

    @Override
    public boolean check(Object obj) {
        String str = (String) obj;
        return this.validator.isValid(str);
    }
}
