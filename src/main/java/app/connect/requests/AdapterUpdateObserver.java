package app.connect.requests;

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
        // Every emitted value is cast before it reaches the adapter. Any other type throws
        // ClassCastException.
        d0.t.j_2 value = (d0.t.j_2) obj;
        j.w.c.j_2.e(adapter, "$adapter");
        adapter.o(value);
    }
}
