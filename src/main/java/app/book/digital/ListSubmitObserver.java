package app.book.digital;

import com.weldalor.seven.book.digital.DigitalEventsFragment;

import d0.p.i0_2;
import androidx.paging.PagedList;
import d0.t.k;

import app.ui.recycler.MultiRendererAdapter;

/**
 * Hands every paged list the observed data emits to the adapter.
 */
public final class ListSubmitObserver implements i0_2 {
    public final MultiRendererAdapter adapter;

    public ListSubmitObserver(MultiRendererAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // d0.p.i0_2
    public final void a(Object obj) {
        k multiRendererAdapter = this.adapter;
        // The cast throws ClassCastException if the observed data emits any other type.
        PagedList pagedList = (PagedList) obj;
        int i = DigitalEventsFragment.ZERO;
        j.w.c.j_2.e(multiRendererAdapter, "$adapter");
        multiRendererAdapter.o(pagedList);
    }
}
