/*
 * Refreshes a single row of the InterestsBottomSheet adapter each time the observed LiveData emits
 * a position.
 */
package app.interests;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ItemChangedObserver implements Observer {
    public final InterestsBottomSheet fragment;

    public ItemChangedObserver(InterestsBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        InterestsBottomSheet fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The value must be a non-null Integer adapter position, and only the row at that position
        // is rebound.
        fragment.getAdapter().notifyItemChanged(((Integer) t).intValue());
    }
}
