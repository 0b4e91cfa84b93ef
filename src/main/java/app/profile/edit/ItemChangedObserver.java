/*
 * Forwards each emitted change to the activity's adapter as a single-item update.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import com.weldalor.seven.profile.edit.EditProfileActivity;

public final class ItemChangedObserver implements Observer {
    public final EditProfileActivity activity;

    public ItemChangedObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EditProfileViewModel.Change change = (EditProfileViewModel.Change) obj;
        // Null emissions are skipped. The payload lets the adapter rebind only part of the row at
        // change.position instead of the whole row.
        if (change != null) {
            activity.adapter.notifyItemChanged(change.position, change.payload);
        }
    }
}
