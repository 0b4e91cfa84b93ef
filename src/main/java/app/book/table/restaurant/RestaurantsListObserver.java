/*
 * Observer that replaces the adapter's contents with each emitted list and calls
 * notifyDataSetChanged, so every emission redraws the whole list. A null list, or an adapter that
 * is null at that moment, fails the checks before the contents change.
 */
package app.book.table.restaurant;

import androidx.lifecycle.Observer;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantsListObserver implements Observer {
    public final BaseActivity fragment;

    @Override
    public final void onChanged(Object o) {
        BaseActivity fragment = this.fragment;
        List list = (List) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        RestaurantsAdapter adapter = fragment.adapter;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(list, "items");
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public RestaurantsListObserver(BaseActivity baseActivity) {
        this.fragment = baseActivity;
    }
}
