/*
 * Dialog button handler that logs out through the fragment's view model session manager, then
 * finishes the hosting activity. The button index is ignored.
 */
package account.preference;

import android.content.DialogInterface;

import app.ui.util.NavigationHelper;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final AccountPreferenceFragment fragment;

    public LogoutClickListener(AccountPreferenceFragment accountPreferenceFragment) {
        this.fragment = accountPreferenceFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        NavigationHelper.logout$default(this.fragment.getViewModel().sessionManager, false, 1);
        // Finishing only after logout keeps the activity alive until the session has been ended.
        this.fragment.requireActivity().finish();
    }
}
