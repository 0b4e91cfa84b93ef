/*
 * On click, hands viewState.l a new BookATableViewModel.ViewState with status SEARCH_FORM, the
 * animate flag set to true and null as its third argument.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.base2.ObservingMvvmFragment;

public final class SearchFormClickListener implements View.OnClickListener {
    public final TableAvailabilityFragment owner;

    public SearchFormClickListener(TableAvailabilityFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read; only the owner fragment is used, to reach its view model.
        ObservingMvvmFragment fragment = this.owner;
        int classInit = TableAvailabilityFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((BookATableViewModel) fragment.getViewModel_2()).viewState.l(new BookATableViewModel.ViewState(BookATableViewModel.AvailabilityStatus.SEARCH_FORM, true, null));
    }
}
