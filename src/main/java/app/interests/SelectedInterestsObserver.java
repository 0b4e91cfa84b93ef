/*
 * Pushes the emitted list of interests into the InterestsBottomSheet adapter each time the
 * observed LiveData changes.
 */
package app.interests;

import androidx.lifecycle.Observer;
import com.weldalor.seven.network.core.models.Interest;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedInterestsObserver implements Observer {
    public final InterestsBottomSheet fragment;

    public SelectedInterestsObserver(InterestsBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        InterestsBottomSheet fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List<Interest> it = (List<Interest>) t;
        // A null emission becomes an empty list, so the adapter is cleared instead of receiving
        // null.
        fragment.getAdapter().submitItems(it != null ? it : CollectionsKt.emptyList());
    }
}
