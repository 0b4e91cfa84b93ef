/*
 * LiveData observer that casts each emitted value to a PagedList and passes it to the adapter held
 * since construction; a value of any other type fails the cast with a ClassCastException.
 */
package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import app.ui.recycler.MultiRendererAdapter;

public final class AdapterUpdateObserver implements Observer {
    public final MultiRendererAdapter adapter;

    public AdapterUpdateObserver(MultiRendererAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        d0.t.k adapter = this.adapter;
        androidx.paging.PagedList value = (androidx.paging.PagedList) obj;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        adapter.o(value);
    }
}
