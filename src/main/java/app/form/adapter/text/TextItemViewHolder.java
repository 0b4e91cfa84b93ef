/*
 * Shows one text field item in a reusable input view and rewires it on each bind. Old watchers and
 * listeners are removed, then hint, text, error, input type and keyboard action are set. New
 * listeners are added and the item is linked back to this holder. Edits flow through a
 * ValidatingTextWatcher into the listener given to bind. Focus changes go to the given focus
 * listener, which calls showError.
 */
package app.form.adapter.text;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.form.field.ValidatedField;
import app.form.field.ValueChangeListener;
import app.form.model.TextFieldItem;
import app.secretariat.input.base.TextInputConfig;
import app.secretariat.ui.keyboard.OnDoneListener;
import ca.lormelix.ui_components.textinputfield.TextInputField;

public class TextItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The item last bound here; it is unlinked before the next one is bound, so an item never
     * stays linked to a holder that shows another item.
     */
    public TextFieldItem item;
    public final TextInputField inputField;

    public TextItemViewHolder(int i, View view) {
        super(view);
        this.inputField = (TextInputField) view.findViewById(i);
    }

    /**
     * z becomes the watcher's validate-on-edit flag; str is the hint, str2 the current value, str3
     * the error text and num the input type.
     */
    public void bind(ValueChangeListener<String> valueChangeListener, View.OnFocusChangeListener onFocusChangeListener, OnDoneListener onDoneListener, TextInputConfig textInputConfig, boolean z, String str, String str2, String str3, Integer num, TextFieldItem textFieldItem) {
        // 6 = IME action "done", 5 = IME action "next"
        int imeAction;
        if (onDoneListener != null) {
            // Only a field that got a done listener, the last item, shows a done key; every other
            // field shows next.
            imeAction = 6;
        } else {
            imeAction = 5;
        }
        // Drop the watchers and listeners left from the previous bind.
        TextInputField textInputField = this.inputField;
        for (TextWatcher watcher : textInputField.textWatchers) {
            textInputField.inputEditText.removeTextChangedListener(watcher);
            textInputField.textWatchers.remove(watcher);
        }
        this.inputField.focusChangeListeners.clear();
        this.inputField.editorDoneListeners.clear();
        // The hint animation is off while text is restored into a recycled view and is switched
        // back on afterwards.
        this.inputField.setHintAnimationEnabled(false);
        this.inputField.setHint(str);
        String str4;
        if (str2 != null) {
            str4 = str2;
        } else {
            str4 = "";
        }
        this.inputField.setInputText(str4);
        // The cursor goes after the restored text, for example at position 5 for a five-letter
        // value.
        if (str4.length() > 0) {
            EditText editText = this.inputField.getEditText();
            if (editText != null) {
                editText.setSelection(str4.length());
            }
        }
        showError(str3);
        // 524288 = text flag "no suggestions"
        this.inputField.setInputType(num != null ? num.intValue() : 524288);
        this.inputField.setHintAnimationEnabled(true);
        TextInputField textInputField2 = this.inputField;
        if (textInputField2 != null) {
            textInputField2.setImeOptions(imeAction);
            // With done, 6 & 6 is 6 and the listener is added; with next, 5 & 6 is 4, so no done
            // listener is attached.
            if ((imeAction & 6) == 6 && this.inputField.getEditText() != null && onDoneListener != null) {
                this.inputField.editorDoneListeners.add(onDoneListener);
            }
        }
        this.inputField.focusChangeListeners.add(onFocusChangeListener);
        TextInputField textInputField3 = this.inputField;
        ValidatingTextWatcher validatingTextWatcher = new ValidatingTextWatcher(valueChangeListener, textInputConfig, z);
        textInputField3.textWatchers.add(validatingTextWatcher);
        textInputField3.inputEditText.addTextChangedListener(validatingTextWatcher);
        // Unlinking the previous item stops its later error updates from reaching this holder.
        ValidatedField<String> validatedField2 = this.item;
        if (validatedField2 != null) {
            validatedField2.attachHolder(null);
        }
        this.item = textFieldItem;
        textFieldItem.attachHolder(new TextItemBinding(this));
    }

    public void showError(String str) {
        if (this.inputField != null) {
            if (str != null && !str.isEmpty()) {
                this.inputField.setErrorEnabled(true);
                this.inputField.setError(str);
            } else {
                this.inputField.setError(null);
                this.inputField.setErrorEnabled(false);
            }
        }
    }

    public TextItemViewHolder(TextInputField textInputField, View view) {
        super(view);
        this.inputField = textInputField;
    }
}
