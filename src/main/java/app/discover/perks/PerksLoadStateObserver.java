/*
 * Observer that submits each emitted PagedList to the perks fragment's list adapter; any other
 * value type fails the cast.
 */
package app.discover.perks;

import androidx.lifecycle.Observer;

public final class PerksLoadStateObserver implements Observer {
    public final PerksFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        this.fragment.getPerksAdapter().submitList((androidx.paging.PagedList) obj);
    }

    public PerksLoadStateObserver(PerksFragment fragment) {
        this.fragment = fragment;
    }
}
