/*
 * Dialog click handler that finishes the edit profile activity, ignoring both the dialog and which
 * button was pressed.
 */
package app.profile.edit;

import android.content.DialogInterface;

import com.weldalor.seven.profile.edit.EditProfileActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final EditProfileActivity activity;

    public FinishOnClickListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
