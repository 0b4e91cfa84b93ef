/*
 * LiveData observer that forwards each emitted PagedList to a MultiRendererAdapter through its o
 * method.
 */
package app.book.digital;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.book.digital.DigitalEventsFragment;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import d0.t.k;

import app.ui.recycler.MultiRendererAdapter;

public final class ListSubmitObserver implements Observer {
    public final MultiRendererAdapter adapter;

    public ListSubmitObserver(MultiRendererAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        k multiRendererAdapter = this.adapter;
        // The cast assumes the observed LiveData emits PagedList values; any other value throws
        // ClassCastException before the adapter is reached.
        PagedList pagedList = (PagedList) obj;
        int i = DigitalEventsFragment.ZERO;
        Intrinsics.checkNotNullParameter(multiRendererAdapter, "$adapter");
        multiRendererAdapter.o(pagedList);
    }
}
