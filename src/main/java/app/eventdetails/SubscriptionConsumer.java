/*
 * Handles the result of loading notification subscriptions. On a Value it finds the subscription
 * for this presenter's event, keeps it in presenter.reminderSubscription and dispatches the
 * matching reminder status. On an Error it dispatches ViewRefresher and logs the State. Loading
 * results are ignored.
 */
package app.eventdetails;

import app.base.ApplyFiltersAction;
import app.ui.util.Logger;
import app.client.main.common.model.LoadingState;
import app.network.error.State;
import app.core.result.Result;
import com.weldalor.seven.network.core.models.NotificationSubscription;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class SubscriptionConsumer implements Consumer
{
    public final EventDetailsPresenter presenter;

    @Override
    public final void accept(Object o)
    {
        Result result = (Result) o;

        if (result instanceof Result.Value)
        {
            for (NotificationSubscription subscription : (List<NotificationSubscription>) ((Result.Value) result).value)
            {
                // Objects.equals compares the ids null-safely, and since the loop has no break,
                // the last matching subscription in the list is kept.
                if (Objects.equals(subscription.getEvent().get().getId(), presenter.eventId()))
                {
                    presenter.reminderSubscription = subscription;
                }
            }

            // The field is only assigned on a match, so a subscription stored before this call
            // also yields DELETE_REMINDER.
            LoadingState status = presenter.reminderSubscription != null
                    ? LoadingState.DELETE_REMINDER
                    : LoadingState.SET_REMINDER;

            ReminderStatusAction update = new ReminderStatusAction(status);
            presenter.dispatch(new ApplyFiltersAction(presenter, update));
        }
        else if (result instanceof Result.Error)
        {
            State error = (State) ((Result.Error) result).error;

            presenter.dispatch(new ApplyFiltersAction(presenter, ViewRefresher.INSTANCE));
            Logger.log("EventDetailsPresenter", error.toString());
        }
    }

    public SubscriptionConsumer(EventDetailsPresenter presenter)
    {
        this.presenter = presenter;
    }
}
