package app.icon;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public final class FocusOnShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialogButtonHost;

    public FocusOnShowListener(final AlertDialog dialogButtonHost) {
        this.dialogButtonHost = dialogButtonHost;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Runs after the dialog is shown. If no button is present, focus is left where it was.
        AlertDialog dialogButtonHost = this.dialogButtonHost;
        AlertController alertController = dialogButtonHost.e;
        Button button = alertController.o;
        if (button != null) {
            button.requestFocus();
        }
    }
}
