/*
 * Forwards every PagedList emitted by the observed LiveData to the adapter this observer was built
 * with, by casting the value and handing it to the adapter's o method.
 */
package app.connect.connections;

import app.ui.recycler.MultiRendererAdapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterSubmitObserver implements Observer {
    public final MultiRendererAdapter adapter;

    public AdapterSubmitObserver(MultiRendererAdapter multiRendererAdapter) {
        this.adapter = multiRendererAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        d0.t.k pagedAdapter = this.adapter;
        // A value that is not a PagedList throws ClassCastException here, before the adapter is
        // touched.
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
        ConnectionsFragment.Companion companion = ConnectionsFragment.Companion;
        Intrinsics.checkNotNullParameter(pagedAdapter, "$adapter");
        pagedAdapter.o(pagedList);
    }
}
