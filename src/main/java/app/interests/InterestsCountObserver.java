/*
 * Recomputes a MediatorLiveData's Boolean whenever any source it observes emits. The value becomes
 * true once the MembershipClient selection holds at least three items; the emitted value itself is
 * ignored.
 */
package app.interests;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class InterestsCountObserver implements Observer {
    public final MediatorLiveData mediator;
    public final MembershipClient viewModel;

    public InterestsCountObserver(MediatorLiveData mediator, MembershipClient viewModel) {
        this.mediator = mediator;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object t) {
        MediatorLiveData mediator = this.mediator;
        MembershipClient viewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(mediator, "$this_apply");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // For example, selection sizes 0, 2, 3 and 5 give false, false, true and true.
        mediator.setValue(viewModel.getSelection().size() >=
                3);
    }
}
