/*
 * Abstract page-keyed paging source with String page keys and ListItem rows that adds hooks for an
 * added Checkin, loading after a cursor and refreshing.
 */
package app.noticeboard;

import app.base.ListItem;

import com.weldalor.seven.network.core.models.Checkin;

public abstract class PostPageSource extends androidx.paging.PageKeyedDataSource<String, ListItem> {
    public abstract void onCheckinAdded(Checkin checkin);

    public abstract void loadAfterCursor(String cursor);

    public abstract void refresh();
}
