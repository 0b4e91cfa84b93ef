/*
 * Closes the edit profile activity with RESULT_OK on any emission.
 */
package app.profile.edit;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.weldalor.seven.profile.edit.EditProfileActivity;

public final class FinishWithResultObserver implements Observer {
    public final EditProfileActivity activity;

    public FinishWithResultObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The result must be set before finish() for the calling screen to receive it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
