/*
 * Binds one Filter to a callback: each click invokes onItemClick with that same Filter, whichever
 * view was clicked, and the callback's return value is discarded.
 */
package app.noticeboard;

import android.view.View;

import app.filter.model.Filter;

import kotlin.jvm.functions.Function1;

public final class FilterClickListener implements View.OnClickListener {
    public final Function1 onItemClick;

    public final Filter filter;

    public FilterClickListener(Function1 onItemClick, Filter filter) {
        this.onItemClick = onItemClick;
        this.filter = filter;
    }

    @Override
    public final void onClick(View view) {
        this.onItemClick.invoke(this.filter);
    }
}
