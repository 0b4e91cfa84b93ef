package app.secretariat.form;

import java.util.List;

import app.form.adapter.text.TextItemViewHolder;
import app.form.field.ValidatedField;
import app.form.model.TextFieldItem;

/**
 * A whole form: its sections in order. The form adapter shows their rows; validate checks every
 * field before the form is sent.
 */
public final class FormConfig {
    public final List<FormSection> sections;

    public FormConfig(List<FormSection> sections) {
        this.sections = sections;
    }

    /**
     * Validates every field against its rules and shows the error of each one that fails, on its
     * row when the row is on screen and otherwise when the row is next shown. True when all pass.
     */
    public boolean validate() {
        boolean allValid = true;
        for (FormSection section : sections) {
            for (Object item : section.items) {
                if (item instanceof ValidatedField) {
                    ValidatedField<?> field = (ValidatedField<?>) item;
                    field.validate();
                    if (!field.valid) {
                        allValid = false;
                        showError(field);
                    }
                }
            }
        }
        return allValid;
    }

    private static void showError(ValidatedField<?> field) {
        // Only text rows show errors, and only a rule with a message has one to show.
        if (!(field instanceof TextFieldItem) || field.errorResId == null || field.errorResId == 0) {
            return;
        }
        ((TextFieldItem) field).showingError = true;
        if (field.holder != null) {
            TextItemViewHolder row = field.holder.holder;
            row.showError(row.itemView.getContext().getString(field.errorResId));
        }
    }
}
