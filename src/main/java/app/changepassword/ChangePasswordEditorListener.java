/*
 * Lets the keyboard's Done action submit the change-password form through the fragment's
 * validateAndSubmit.
 */
package app.changepassword;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ChangePasswordEditorListener implements TextView.OnEditorActionListener {
    public final ChangePasswordFragment host;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled;
        // Only Done is consumed; returning false for other actions leaves them to the platform's
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            host.validateAndSubmit();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public ChangePasswordEditorListener(ChangePasswordFragment host) {
        this.host = host;
    }
}
