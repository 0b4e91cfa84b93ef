/*
 * Tap handler for a notification row: on click it hands the bound NotificationItem to the
 * NotificationDelegate's listener. Unlike the other row handlers it has no null branch, so a null
 * item throws instead.
 */
package app.home.items.delegates;

import android.view.View;

import app.notification.menu.model.NotificationItem;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationDelegate delegate;
    public final NotificationItem item;

    public NotificationClickListener(NotificationDelegate delegate, NotificationItem item) {
        this.delegate = delegate;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        NotificationDelegate delegate = this.delegate;
        NotificationItem item = this.item;
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        delegate.listener.invoke(item);
    }
}
