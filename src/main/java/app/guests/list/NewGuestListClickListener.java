/*
 * Starts the creation of a new guest list. It first tracks a GuestsLandingNewListStart analytics
 * event whose parameters are built from the member's membership type, then opens
 * NewGuestListActivity. Tracking happens before the launch, so the event is recorded whenever a
 * click reaches this point.
 */
package app.guests.list;

import android.content.Intent;
import android.view.View;

import com.weldalor.seven.guests.NewGuestListActivity;
import com.weldalor.seven.guests.list.GuestListIndexActivity;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEventFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NewGuestListClickListener implements View.OnClickListener {
    public final GuestListIndexActivity activity;

    public NewGuestListClickListener(GuestListIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GuestListIndexActivity activity = this.activity;
        int i = GuestListIndexActivity.classInit;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        final GuestListIndexViewModel viewModel = activity.getViewModel();
        // Of the parameter values passed to buildParams, only the membership type is supplied; the
        // other three are null.
        viewModel.analytics.track(
                AnalyticsEvent.GuestsLandingNewListStart,
                AnalyticsEventFactory.buildParams(
                        AnalyticsEventFactory.INSTANCE,
                        viewModel.userManager.getMembershipType(),
                        null,
                        null,
                        null, 14));
        Intrinsics.checkParameterIsNotNull(activity, "context");
        // The activity itself serves as the Context for this explicit Intent.
        Intent intent = new Intent(activity, NewGuestListActivity.class);
        activity.startActivity(intent);
    }
}
