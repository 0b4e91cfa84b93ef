package app.discover.perks;

import app.notification.menu.DiffItemAdapter;

import d0.p.i0_2;

import java.util.List;

public final class PerksListObserver implements i0_2 {
    public final PerksFragment fragment;

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        DiffItemAdapter adapter = this.fragment.getFilterStripAdapter();
        // Emitted items go to the filter adapter, not the perks list adapter.
        adapter.setItems(list);
    }

    public PerksListObserver(PerksFragment fragment) {
        this.fragment = fragment;
    }
}
