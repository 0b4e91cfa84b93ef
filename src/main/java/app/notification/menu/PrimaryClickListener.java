/*
 * Forwards a view click to the owning adapter's showLessListener callback, so what the click does
 * is decided by whatever function the adapter holds.
 */
package app.notification.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryClickListener implements View.OnClickListener {
    public final NotificationMenuAdapter owner;

    public PrimaryClickListener(NotificationMenuAdapter notificationMenuAdapter) {
        this.owner = notificationMenuAdapter;
    }

    @Override
    public final void onClick(View view) {
        NotificationMenuAdapter notificationMenuAdapter = this.owner;
        Intrinsics.checkNotNullParameter(notificationMenuAdapter, "this$0");
        // The clicked view is ignored, and the callback is invoked with no arguments.
        notificationMenuAdapter.showLessListener.invoke();
    }
}
