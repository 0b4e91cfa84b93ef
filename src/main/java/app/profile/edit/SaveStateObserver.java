/*
 * Passes TRUE to hasChanges whenever a focus change arrives with a state other than NONE. A NONE
 * change skips the call, and this observer never passes FALSE.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SaveStateObserver implements Observer {
    public SaveStateObserver(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        EditProfileViewModel viewModel = this.viewModel;
        EditProfileViewModel.FocusChange focused = (EditProfileViewModel.FocusChange) obj;

        if (!Intrinsics.areEqual(focused.state, EditProfileViewModel.FocusState.NONE)) {
            viewModel.hasChanges.l(Boolean.TRUE);
        }
    }

    public final EditProfileViewModel viewModel;
}
