/*
 * Dialog button listener that reports a positive result back to the fragment that opened the
 * dialog.
 */
package app.icon;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class ActivityResultClickListener implements DialogInterface.OnClickListener {

    public final AppIconChangeDialog fragment;

    public ActivityResultClickListener(final AppIconChangeDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment fragment = this.fragment;
        Fragment targetFragment = fragment.getTargetFragment();
        if (targetFragment != null) {
            // The dialog's target request code is passed with -1, Activity.RESULT_OK, and no data;
            // with no target fragment the click does nothing.
            targetFragment.onActivityResult(fragment.getTargetRequestCode(), -1, null);
        }
    }
}
