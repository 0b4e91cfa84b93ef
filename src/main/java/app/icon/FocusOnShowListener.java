/*
 * Once the dialog is shown, moves focus to its positive button.
 */
package app.icon;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class FocusOnShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialogButtonHost;

    public FocusOnShowListener(final AlertDialog dialogButtonHost) {
        this.dialogButtonHost = dialogButtonHost;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        AlertDialog dialogButtonHost = this.dialogButtonHost;
        // Done on show, since the dialog creates its buttons only then; getButton returns null
        // when no positive button was set.
        Button button = dialogButtonHost.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            button.requestFocus();
        }
    }
}
