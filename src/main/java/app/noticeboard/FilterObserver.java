/*
 * Observer that casts each changed value to a List and passes it to the wrapped DiffItemAdapter
 * through setItems; a value that is not a List fails the cast with ClassCastException.
 */
package app.noticeboard;

import androidx.lifecycle.Observer;

import app.notification.menu.DiffItemAdapter;

import java.util.List;

public final class FilterObserver implements Observer {

    public final DiffItemAdapter filterAdapter;

    public FilterObserver(DiffItemAdapter filterAdapter) {
        this.filterAdapter = filterAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        NoticeboardController.Companion companion = NoticeboardController.Companion;
        filterAdapter.setItems(list);
    }
}
