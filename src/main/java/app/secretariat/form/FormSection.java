package app.secretariat.form;

import java.util.List;

/**
 * A group of form rows (fields, dividers), shown in order.
 */
public final class FormSection {
    public final List<?> items;

    public FormSection(List<?> items) {
        this.items = items;
    }
}
