/*
 * Refreshes the fragment's main restaurant list when a new list of search results is emitted. It
 * first tells the fragment whether the list is empty, then replaces the contents of
 * restaurantsAdapter.items and has the adapter redraw every row.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import java.util.List;
import java.util.Objects;

public final class SearchResultsObserver implements Observer {
    public final TableAvailabilityFragment owner;

    public SearchResultsObserver(TableAvailabilityFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TableAvailabilityFragment fragment = this.owner;
        List it = (List) obj;
        int classInit = TableAvailabilityFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        fragment.updateSearchResultsEmpty(it.isEmpty());
        RestaurantsAdapter restaurantsAdapter = fragment.restaurantsAdapter;
        Objects.requireNonNull(restaurantsAdapter);
        Intrinsics.checkNotNullParameter(it, "restaurants");
        // Clearing before addAll replaces the old results instead of appending to them, so an
        // empty list leaves the adapter empty.
        restaurantsAdapter.items.clear();
        restaurantsAdapter.items.addAll(it);
        restaurantsAdapter.notifyDataSetChanged();
    }
}
