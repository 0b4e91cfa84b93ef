/*
 * LiveData observer that, for each emitted item list, first empties the binding's search input and
 * then submits the list to the DiffItemAdapter.
 */
package app.noticeboard;

import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

import java.util.List;

import androidx.lifecycle.Observer;
import app.binding.ListScreenBinding;
import app.notification.menu.DiffItemAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the input and submits the new items to the adapter.
 */
public final class PostListObserver implements Observer {
    public final ListScreenBinding binding;
    public final DiffItemAdapter adapter;

    public PostListObserver(ListScreenBinding binding, DiffItemAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
      ListScreenBinding this_observeAdapterItems = binding;
      DiffItemAdapter adapter = this.adapter;
      // The emitted value is cast to List without a check; a non-list value throws
      // ClassCastException, and a null list fails the check below only after the input has been
      // cleared.
      List<?> it = (List<?>) obj;
      NoticeboardPostDetailsActivity.Companion companion = NoticeboardPostDetailsActivity.Companion;
      Intrinsics.checkNotNullParameter(this_observeAdapterItems, "$this_observeAdapterItems");
      Intrinsics.checkNotNullParameter(adapter, "$adapter");
      // The input is cleared on every emission, including a repeat of the same list, so any text
      // typed into searchInput is lost whenever items arrive.
      this_observeAdapterItems.searchInput.setText(null);
      Intrinsics.checkNotNullExpressionValue(it, "it");
      adapter.submitItems(it);
    }

}
