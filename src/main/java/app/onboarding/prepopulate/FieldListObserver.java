/*
 * Observer for the fields fragment that hands each list it receives to the fragment's adapter
 * through submitList, replacing the rows shown.
 */
package app.onboarding.prepopulate;

import androidx.lifecycle.Observer;

import app.base.BaseItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FieldListObserver implements Observer {
    public final PrepopulateProfileFieldsFragment fragment;

    public FieldListObserver(PrepopulateProfileFieldsFragment fieldsFragment) {
        this.fragment = fieldsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PrepopulateProfileFieldsFragment fieldsFragment = this.fragment;
        List list = (List) obj;
        int i = PrepopulateProfileFieldsFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fieldsFragment, "this$0");
        BaseItemAdapter adapter = fieldsFragment.adapter;
        // A null list fails this check, so submitList is never called with null.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        adapter.submitList(list);
    }
}
