package app.membership;

import android.view.View;

import com.weldalor.seven.membership.ActiveMembershipInfoActivity;

import app.analytics.AnalyticsManager;

/**
 * "Subscribe" to the Active Plus gym membership: reports the tap and opens the membership enquiry for it.
 */
public final class SubscribeActivePlusClickListener implements View.OnClickListener {
    public final ActiveMembershipInfoActivity activity;

    public SubscribeActivePlusClickListener(ActiveMembershipInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.logAction(AnalyticsManager.Action.ActiveSubscribe);
        activity.openMembershipContact(GymMembership.ACTIVE_PLUS);
    }
}
