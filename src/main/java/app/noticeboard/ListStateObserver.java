/*
 * Casts each emitted value to a PagedList and submits it to the NoticeboardController's adapter,
 * so any other value type makes the cast throw ClassCastException.
 */
package app.noticeboard;

import androidx.lifecycle.Observer;

public final class ListStateObserver implements Observer {
    public final NoticeboardController controller;

    public ListStateObserver(NoticeboardController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        NoticeboardController controller = this.controller;
        androidx.paging.PagedList list = (androidx.paging.PagedList) value;
        controller.adapter.submitList(list);
    }
}
