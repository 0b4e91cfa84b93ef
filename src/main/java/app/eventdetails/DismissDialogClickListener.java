/*
 * Click listener that dismisses the dialog it was built with, whatever view was tapped.
 */
package app.eventdetails;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int dialogId = FullscreenPlayerDialog.DIALOG_ID;
        // The dialog is null-checked only on click, so a null dialog fails then, not at
        // construction.
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        dialog.dismiss();
    }
}
