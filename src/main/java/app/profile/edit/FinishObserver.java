/*
 * Closes the edit profile activity on every emission; the emitted value is ignored and no result
 * is set.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import com.weldalor.seven.profile.edit.EditProfileActivity;

public final class FinishObserver implements Observer {
    public final EditProfileActivity activity;

    public FinishObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.finish();
    }
}
