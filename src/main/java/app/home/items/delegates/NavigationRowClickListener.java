/*
 * Tap handler for a navigation row. On click it passes the whole bound SimpleTextItem to the
 * NavigationRowDelegate's clickListener; a row bound with a null item ignores taps.
 */
package app.home.items.delegates;

import android.view.View;

import app.notification.menu.model.SimpleTextItem;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationRowClickListener implements View.OnClickListener {
    public final SimpleTextItem item;
    public final NavigationRowDelegate delegate;

    public NavigationRowClickListener(SimpleTextItem item, NavigationRowDelegate delegate) {
        this.item = item;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        SimpleTextItem item = this.item;
        NavigationRowDelegate delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        if (item != null) {
            delegate.clickListener.invoke(item);
        }
    }
}
