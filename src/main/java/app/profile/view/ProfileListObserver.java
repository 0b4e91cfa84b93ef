/*
 * Pushes every list the observed data emits into the edit fragment's fieldAdapter, so the shown
 * field rows always follow the latest emission.
 */
package app.profile.view;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import java.util.List;

public final class ProfileListObserver implements Observer {

    public final ProfileEditFragment fragment;

    public ProfileListObserver(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        ProfileEditFragment fragment = this.fragment;
        List it = (List) t;
        int i = ProfileEditFragment.$stable;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission is replaced by an empty list, which clears the rows instead of failing
        // in submitList.
        fragment.fieldAdapter.submitList(it == null ? kotlin.collections.EmptyList.INSTANCE : it);
    }
}
