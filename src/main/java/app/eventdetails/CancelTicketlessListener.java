/*
 * Dialog button handler for cancelling a ticketless event. It finds the EventType whose API name
 * matches the event's resource type string, falling back to MEMBER_EVENT. It records the
 * EventsCancelTicketless analytics event only for the type the presenter's mapping sends to case
 * 1. In every case it then dismisses the presenter's dialog.
 */
package app.eventdetails;

import android.content.DialogInterface;

import app.analytics.AnalyticsEvent;
import app.event.model.EventType;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import moe.banana.jsonapi2.ResourceIdentifier;

public final class CancelTicketlessListener implements DialogInterface.OnClickListener {
    public final EventDetailsActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventDetailsActivity currentActivity = this.activity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(currentActivity, "this$0");
        EventDetailsPresenter viewModel = (EventDetailsPresenter) currentActivity.getPresenter();
        ResourceIdentifier event = viewModel.event;
        if (event == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        // This is the resource type from ResourceIdentifier, not the getEventType value used
        // elsewhere; a null type makes the check below throw.
        String type = event.getType();
        Intrinsics.checkNotNullExpressionValue(type, "event.type");
        Intrinsics.checkNotNullParameter(type, "name");
        EventType match = null;
        EventType[] types = EventType.values();
        int count = types.length;

        for (int index = 0; index < count; ++index) {
            EventType candidate = types[index];
            if (OnboardingHousePreferencesViewController.DefaultImpls.namesMatch(candidate.info.apiName, type)) {
                match = candidate;
                break;
            }
        }

        // With no matching name the type falls back to MEMBER_EVENT, so the switch always has a
        // type to use.
        EventType eventType = match == null ? EventType.MEMBER_EVENT : match;

        // Only the case-1 entry of the presenter's mapping table triggers tracking; all other
        // types go straight to dismissing the dialog.
        switch (EventDetailsPresenter.WhenMappings.$SwitchMap$e$b$a$d$a$o[eventType.ordinal()]) {
            case 1:
                OnboardingHousePreferencesViewController.DefaultImpls.trackWithDefaults(viewModel.analyticsManager,
                        AnalyticsEvent.EventsCancelTicketless, null, 2, null);
                break;
            default:
                break;
        }
        ((EventDetailsPresenter) currentActivity.getPresenter()).dismissDialog();
    }

    public CancelTicketlessListener(EventDetailsActivity activity) {
        this.activity = activity;
    }
}
