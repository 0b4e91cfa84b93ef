/*
 * Tracks focus for one TextFieldItem in one TextItemViewHolder and updates the item's showingError
 * flag, so later binds redraw the same error state.
 */
package app.form.delegate;

import android.view.View;

import app.secretariat.form.StringProvider;
import app.form.adapter.text.TextItemViewHolder;
import app.form.model.TextFieldItem;

// Hides the error while the field has focus and shows it again on focus loss.
public final class TextItemFocusListener implements View.OnFocusChangeListener {
    public final TextItemDelegate delegate;
    public final TextItemViewHolder holder;
    public final TextFieldItem model;

    public TextItemFocusListener(TextItemDelegate textItemDelegate, TextFieldItem textFieldItem, TextItemViewHolder textItemViewHolder) {
        this.delegate = textItemDelegate;
        this.model = textFieldItem;
        this.holder = textItemViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TextItemDelegate textItemDelegate = this.delegate;
        TextFieldItem textFieldItem = this.model;
        TextItemViewHolder textItemViewHolder = this.holder;
        if (z) {
            textFieldItem.showingError = false;
            textItemViewHolder.showError(null);
        } else if (!textFieldItem.valid) {
            Integer num = textFieldItem.errorResId;
            if (num != null && num.intValue() != 0) {
                // The flag is set before the message is shown, so a later rebind from the item
                // shows the same text.
                textFieldItem.showingError = true;
                StringProvider stringProvider = textItemDelegate.stringProvider;
                textItemViewHolder.showError(stringProvider.getString(textFieldItem.errorResId));
            }
        }
    }
}
