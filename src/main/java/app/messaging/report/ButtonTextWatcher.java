/*
 * Keeps the report form's positive button enabled only while the watched text is non-empty.
 */
package app.messaging.report;

import app.binding.FormBinding;
import app.ui.BaseTextWatcher;

public final class ButtonTextWatcher extends BaseTextWatcher {
    public final FormBinding binding;

    public ButtonTextWatcher(FormBinding formBinding) {
        this.binding = formBinding;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean enabled = false;
        // A null sequence or a length of 0 leaves enabled false, so clearing the field disables
        // the button.
        if (charSequence != null && charSequence.length() > 0) {
            enabled = true;
        }
        this.binding.positiveButton.setEnabled(enabled);
    }
}
