package app.base.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.ErrorDialogFragment;

/**
 * Shows request errors to the member in the general error dialog.
 */
public final class ErrorHandler {
    static final String DIALOG_TAG = "general_error";

    private ErrorHandler() {
    }

    /**
     * The messages are shown one per line; with none the dialog shows the general error text.
     * Nothing is shown when the context belongs to no FragmentActivity.
     */
    public static void handleError(Context context, String[] messages) {
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        if (messages != null && messages.length > 0) {
            Bundle arguments = new Bundle();
            arguments.putString("MESSAGE", String.join("\n", messages));
            dialog.setArguments(arguments);
        }
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(DIALOG_TAG) != null) {
            return;
        }
        dialog.show(fragmentManager, DIALOG_TAG);
    }
}
