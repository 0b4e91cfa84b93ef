/*
 * Consumes the Result of a notification-subscription request for the event details presenter. A
 * Value stores the returned NotificationSubscription on the presenter and dispatches
 * RemoveReminderAction. An Error is logged and SetReminderAction is dispatched. Loading changes
 * nothing.
 */
package app.eventdetails;

import com.weldalor.seven.network.core.models.NotificationSubscription;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.base.ApplyFiltersAction;
import app.core.result.Result;
import app.network.error.State;
import app.ui.util.Logger;

public final class EventStateConsumer implements Consumer {
    public final EventDetailsPresenter presenter;

    public EventStateConsumer(EventDetailsPresenter eventDetailsPresenter) {
        this.presenter = eventDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        EventDetailsPresenter eventDetailsPresenter = this.presenter;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(eventDetailsPresenter, "this$0");
        if (result instanceof Result.Value) {
            eventDetailsPresenter.notificationSubscription = (NotificationSubscription) ((Result.Value) result).value;
            // Both branches wrap their action in ApplyFiltersAction together with the presenter,
            // so the change is applied through the presenter's own dispatch.
            eventDetailsPresenter.dispatch(new ApplyFiltersAction(eventDetailsPresenter, RemoveReminderAction.INSTANCE));
        } else if (result instanceof Result.Error) {
            // The error payload is cast to State; an error of any other type would throw
            // ClassCastException here, before the action is dispatched.
            Logger.log("EventDetailsPresenter", ((State) ((Result.Error) result).error).toString());
            eventDetailsPresenter.dispatch(new ApplyFiltersAction(eventDetailsPresenter, SetReminderAction.INSTANCE));
        } else if (!(result instanceof Result.Loading)) {
            // Reached only by a Result subtype other than these three, or by a null result, which
            // fails every instanceof test.
            throw new NoWhenBranchMatchedException();
        }
    }
}
