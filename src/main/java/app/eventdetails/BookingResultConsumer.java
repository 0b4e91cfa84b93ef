/*
 * Handles each Result emitted while event details load. A Value carries the list of content items:
 * the consumer first records a "viewed" analytics event chosen by the event's type, then hands the
 * items to the view through EventTypeAction. An Error is only logged, Loading is ignored, and any
 * other Result subtype throws. The presenter's event must be set before a Value arrives.
 */
package app.eventdetails;

import app.base.ViewCommand;
import app.common.analytics.events.viewed.typefour.TypeFourViewed;
import app.common.analytics.events.viewed.typeone.TypeOneViewed;
import app.common.analytics.events.viewed.typethree.TypeThreeViewed;
import app.common.analytics.events.viewed.typetwo.TypeTwoViewed;
import app.ui.util.Logger;
import app.event.model.EventType;
import app.network.error.State;
import app.core.result.Result;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Event;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BookingResultConsumer implements Consumer {
    public final EventDetailsPresenter viewModel;

    @Override
    public final void accept(Object value) {
        EventDetailsPresenter currentViewModel = this.viewModel;
        Result result = (Result) value;
        Objects.requireNonNull(currentViewModel);
        if (result instanceof Result.Value) {
            List items = (List) ((Result.Value) result).value;
            Event event = currentViewModel.event;
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }

            Intrinsics.checkNotNullParameter(event, "event");
            AnalyticsTracker analytics = currentViewModel.eventAnalytics;
            Objects.requireNonNull(analytics);
            Intrinsics.checkNotNullParameter(event, "event");
            String eventTypeName = event.getEventType();
            Intrinsics.checkNotNullParameter(eventTypeName, "name");
            // The type lookup compares each EventType's API name with the event's type string
            // using namesMatch and keeps the first match in declaration order.
            EventType match = null;
            EventType[] types = EventType.values();
            int count = types.length;

            for (int index = 0; index < count; ++index) {
                EventType candidate = types[index];
                if (OnboardingHousePreferencesViewController.DefaultImpls.namesMatch(candidate.info.apiName, eventTypeName)) {
                    match = candidate;
                    break;
                }
            }

            // An unknown type string falls back to MEMBER_EVENT, so the switch below always has a
            // type to work with.
            if (match == null) {
                match = EventType.MEMBER_EVENT;
            }

            String id;
            // Ordinals 0 to 3 each track their own viewed event; a type with any other ordinal
            // tracks nothing, but its items are still shown below.
            switch (match.ordinal()) {
            case 0:
                id = event.getId();
                Intrinsics.checkNotNullExpressionValue(id, "event.id");
                analytics.track(new TypeOneViewed(id));
                break;
            case 1:
                id = event.getId();
                Intrinsics.checkNotNullExpressionValue(id, "event.id");
                analytics.track(new TypeTwoViewed(id));
                break;
            case 2:
                id = event.getId();
                Intrinsics.checkNotNullExpressionValue(id, "event.id");
                analytics.track(new TypeThreeViewed(id));
                break;
            case 3:
                id = event.getId();
                Intrinsics.checkNotNullExpressionValue(id, "event.id");
                analytics.track(new TypeFourViewed(id));
            }

            // The item list is passed as-is to EventTypeAction, which the presenter runs against
            // its view.
            EventTypeAction action = new EventTypeAction(currentViewModel, items);
            currentViewModel.executeOnView(new ViewCommand(currentViewModel, action));
        } else if (result instanceof Result.Error) {
            // The error payload is cast to State and its text is logged under the presenter's tag;
            // nothing is shown to the user from here.
            Logger.log("EventDetailsPresenter", ((State) ((Result.Error) result).error).toString());
        } else if (!(result instanceof Result.Loading)) {
            throw new NoWhenBranchMatchedException();
        }

    }

    public BookingResultConsumer(EventDetailsPresenter viewModel) {
        this.viewModel = viewModel;
    }
}
