/*
 * Leaves beforeTextChanged and onTextChanged empty, so a subclass stays abstract until it supplies
 * afterTextChanged, the one callback it must write.
 */
package app.client.main.common.ui;

import android.text.TextWatcher;

/** A TextWatcher that needs only afterTextChanged. */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
