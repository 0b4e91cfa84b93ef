/*
 * Tap handler for the button in the hours row. If the row was bound with a VenueItem, it runs the
 * HoursDelegate's viewMembershipCardClick callback; that callback takes no arguments, so only the
 * item's presence matters.
 */
package app.home.items.delegates;

import android.view.View;

import app.notification.menu.model.VenueItem;

import kotlin.jvm.internal.Intrinsics;

public final class HoursButtonClickListener implements View.OnClickListener {
    public final VenueItem item;
    public final HoursDelegate adapter;

    public HoursButtonClickListener(VenueItem item, HoursDelegate adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        VenueItem item = this.item;
        HoursDelegate adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (item != null) {
            adapter.viewMembershipCardClick.invoke();
        }
    }
}
