/*
 * Keeps an EmptyTextFieldItem's showingError flag and its holder's error view in step with focus,
 * reading the message through the delegate's StringProvider.
 */
package app.form.delegate;

import android.view.View;

import app.secretariat.form.StringProvider;
import app.secretariat.form.adapter.text.GuidedTextViewHolder;
import app.form.adapter.text.TextItemViewHolder;
import app.form.field.ValidatedField;
import app.form.model.EmptyTextFieldItem;

// Hides the error while the field has focus and shows it again on focus loss.
public final class GuidedTextFocusListener implements View.OnFocusChangeListener {
    public final GuidedTextDelegate delegate;
    public final GuidedTextViewHolder holder;
    public final EmptyTextFieldItem model;

    public GuidedTextFocusListener(GuidedTextDelegate guidedTextDelegate, EmptyTextFieldItem emptyTextFieldItem, GuidedTextViewHolder guidedTextViewHolder) {
        this.delegate = guidedTextDelegate;
        this.model = emptyTextFieldItem;
        this.holder = guidedTextViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Clearing the flag on focus gain means a rebind while the field has focus also shows no
        // error.
        if (z) {
            this.model.showingError = false;
            this.holder.showError(null);
        } else {
            ValidatedField<String> validatedField = this.model;
            // On focus loss the error appears only if the item is invalid and has a non-zero error
            // resource; a valid item leaves the view unchanged.
            if (!validatedField.valid) {
                Integer num = validatedField.errorResId;
                if (num != null && (num == null || num.intValue() != 0)) {
                    EmptyTextFieldItem emptyTextFieldItem = this.model;
                    emptyTextFieldItem.showingError = true;
                    TextItemViewHolder textItemViewHolder = this.holder;
                    StringProvider stringProvider = this.delegate.stringProvider;
                    Integer num2 = emptyTextFieldItem.errorResId;
                    textItemViewHolder.showError(stringProvider.getString(num2));
                }
            }
        }
    }
}
