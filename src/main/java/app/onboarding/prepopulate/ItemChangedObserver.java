/*
 * Observer that turns each position it receives into a notifyItemChanged call on the fields
 * fragment's adapter, redrawing only that row.
 */
package app.onboarding.prepopulate;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChangedObserver implements Observer {
    public final PrepopulateProfileFieldsFragment fragment;

    public ItemChangedObserver(PrepopulateProfileFieldsFragment fieldsFragment) {
        this.fragment = fieldsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PrepopulateProfileFieldsFragment fieldsFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = PrepopulateProfileFieldsFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fieldsFragment, "this$0");
        RecyclerView.Adapter adapter = fieldsFragment.adapter;
        // The Integer must not be null, and its value must be a valid adapter position, for
        // example 0 for the first row.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        adapter.notifyItemChanged(num.intValue());
    }
}
