package app.discover.perks;

import d0.p.i0_2;

public final class PerksLoadStateObserver implements i0_2 {
    public final PerksFragment fragment;

    @Override
    public final void a(Object obj) {
        // Each emitted value replaces the list shown by the perks adapter.
        this.fragment.getPerksAdapter().submitList((androidx.paging.PagedList) obj);
    }

    public PerksLoadStateObserver(PerksFragment fragment) {
        this.fragment = fragment;
    }
}
