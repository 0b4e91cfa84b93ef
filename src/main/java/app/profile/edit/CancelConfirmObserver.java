/*
 * Answers any emission, whatever its value, by showing a confirmation dialog built from the
 * profile-cancel strings.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.profile.edit.EditProfileActivity;

import app.core.dialogs.DialogHelper;

public final class CancelConfirmObserver implements Observer {
    public final EditProfileActivity activity;

    public CancelConfirmObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EditProfileActivity activity = this.activity;
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String header = activity.getString(R.string.profile_cancel_header);
        String supporting = activity.getString(R.string.profile_cancel_supporting);
        // Arguments are the header, the supporting text, then the yes and no labels. The
        // FinishOnClickListener closes the edit screen when the dialog calls it.
        DialogHelper.createDialog(dialogHelper, activity, header, supporting, activity.getString(R.string.profile_cancel_yes_cta),
                activity.getString(R.string.profile_cancel_no_cta), new FinishOnClickListener(activity), null, null, 192).show();
    }
}
