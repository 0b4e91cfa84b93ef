/*
 * Applies the same rule as InterestsCountObserver to a different source. On any emission it sets
 * the mediator to whether the MembershipClient selection has three or more entries, ignoring the
 * emitted value.
 */
package app.interests;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class InterestsListObserver implements Observer {
    public final MediatorLiveData mediator;
    public final MembershipClient viewModel;

    public InterestsListObserver(MediatorLiveData mediator, MembershipClient viewModel) {
        this.mediator = mediator;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object t) {
        MediatorLiveData mediator = this.mediator;
        MembershipClient viewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // An empty selection yields false, and LiveData requires setValue to run on the main
        // thread.
        mediator.setValue(viewModel.getSelection().size() >=
                3);
    }
}
