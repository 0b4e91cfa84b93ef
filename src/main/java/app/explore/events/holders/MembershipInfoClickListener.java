/*
 * Opens the active membership info screen for one event when a view is clicked, passing the stored
 * item's event id, name and type to ActiveMembershipInfoActivity.createIntent. The activity is
 * started from the clicked view's context, so the listener keeps only the item between clicks.
 */
package app.explore.events.holders;

import android.content.Context;
import android.view.View;

import app.event.model.item.EventMembershipItem;

import com.weldalor.seven.membership.ActiveMembershipInfoActivity;

public final class MembershipInfoClickListener implements View.OnClickListener {
    public final EventMembershipItem item;

    @Override
    public final void onClick(View view) {
        EventMembershipItem item = this.item;
        Context context = view.getContext();
        Context intentContext = view.getContext();
        context.startActivity(ActiveMembershipInfoActivity.createIntent(intentContext, item.eventId, item.eventName,
                item.eventType));
    }

    public MembershipInfoClickListener(EventMembershipItem item) {
        this.item = item;
    }
}
