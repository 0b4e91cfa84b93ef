/*
 * On click, starts a search by calling search() on the owning TableAvailabilityFragment's
 * BookATableViewModel. The clicked view is ignored.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.base2.ObservingMvvmFragment;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final TableAvailabilityFragment owner;

    public SearchButtonClickListener(TableAvailabilityFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The later cast assumes getViewModel_2 returns a BookATableViewModel.
        ObservingMvvmFragment fragment = this.owner;
        int classInit = TableAvailabilityFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((BookATableViewModel) fragment.getViewModel_2()).search();
    }
}
