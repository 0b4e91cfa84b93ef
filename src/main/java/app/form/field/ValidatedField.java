/*
 * Holds one field's value with its validation state and listeners. Edits arrive through
 * onValueChanged, which clears any pending error message and calls setValue. setValue stores the
 * value and reruns the rules. It then tells field listeners of a changed value and validity
 * listeners of a flipped valid flag. A bound view holder is reached through holder, which
 * attachHolder sets.
 */
package app.form.field;

import app.form.adapter.text.TextItemBinding;
import app.form.adapter.text.TextItemViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class ValidatedField<T> implements ValueChangeListener<T> {
    public TextItemBinding holder;
    public String errorMessage;
    public Integer errorResId = null;
    public final List<FieldChangeListener<T>> fieldListeners = new ArrayList<>();
    public boolean valid = true;
    public final List<ValidityListener> validityListeners = new ArrayList<>();
    public final ValueHolder<T> valueHolder = new ValueHolder<>();
    public final List<ValidationRule<T>> rules = new ArrayList<>();

    @Override
    public void onValueChanged(T t, T t2) {
        this.errorMessage = null;
        setValue(t2);
    }

    // The first failing rule decides the error message.
    public void validate() {
        // With rules A then B both failing, valid becomes false and errorResId takes A's id; with
        // no rules the field is always valid.
        Iterator it = this.rules.iterator();
        while (it.hasNext()) {
            ValidationRule validationRule = (ValidationRule) it.next();
            if (!validationRule.check(this.valueHolder.value)) {
                this.valid = false;
                this.errorResId = Integer.valueOf(validationRule.getMessageResId());
                return;
            }
        }
        this.valid = true;
        this.errorResId = null;
    }

    public void attachHolder(TextItemBinding textItemBinding) {
        this.holder = textItemBinding;
        // A stored errorMessage is shown on the newly attached holder and marks its item as
        // showing an error; a null message or null holder does nothing more.
        String str = this.errorMessage;
        if (str != null) {
            this.errorMessage = str;
            TextItemBinding textItemBinding2 = this.holder;
            if (textItemBinding2 != null) {
                TextItemViewHolder textItemViewHolder = textItemBinding2.holder;
                textItemViewHolder.item.showingError = true;
                textItemViewHolder.showError(str);
            }
        }
    }

    public void setValue(T t) {
        ValueHolder<T> holder = this.valueHolder;
        T obj = holder.value;
        boolean wasValid = this.valid;
        holder.value = t;
        validate();
        // Change listeners fire only when Objects.equals says the value differs, so setting the
        // same text twice notifies once.
        if (!Objects.equals(obj, this.valueHolder.value)) {
            T obj2 = this.valueHolder.value;
            for (FieldChangeListener<T> onFieldChanged : this.fieldListeners) {
                onFieldChanged.onFieldChanged(this, obj, obj2);
            }
        }
        boolean isValid = this.valid;
        // Validity listeners fire only on a flip, for example true to false, and receive the new
        // state.
        if (wasValid != isValid) {
            for (ValidityListener onValidityChanged : this.validityListeners) {
                onValidityChanged.onValidityChanged(isValid);
            }
        }
    }
}
