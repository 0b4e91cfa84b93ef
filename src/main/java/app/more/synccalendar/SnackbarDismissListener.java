/*
 * Click listener that dismisses the Snackbar passed to its constructor whenever the view is
 * clicked.
 */
package app.more.synccalendar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissListener implements View.OnClickListener {
    public final Snackbar snackbar;

    @Override
    public final void onClick(View view) {
        snackbar.dismiss();
    }

    public SnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }
}
