/*
 * Observer that hands each emitted list to the perks fragment's filter-strip adapter through
 * setItems.
 */
package app.discover.perks;

import app.notification.menu.DiffItemAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PerksListObserver implements Observer {
    public final PerksFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The emitted value must be a List, or the cast throws ClassCastException.
        List list = (List) obj;
        DiffItemAdapter adapter = this.fragment.getFilterStripAdapter();
        adapter.setItems(list);
    }

    public PerksListObserver(PerksFragment fragment) {
        this.fragment = fragment;
    }
}
