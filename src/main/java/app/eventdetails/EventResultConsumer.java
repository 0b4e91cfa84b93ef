/*
 * Reacts to a Result by dispatching a reminder-status view update through the presenter. An Error
 * is logged and leads to DeleteReminderAction, and a Loading leads to ReminderAction. A Value, or
 * any other result, is ignored.
 */
package app.eventdetails;

import app.base.ApplyFiltersAction;
import app.ui.util.Logger;
import app.network.error.State;
import app.core.result.Result;

import io.reactivex.functions.Consumer;

public final class EventResultConsumer implements Consumer
{
    public final EventDetailsPresenter presenter;

    @Override
    public final void accept(Object o)
    {
        Result result = (Result) o;

        if (result instanceof Result.Error)
        {
            // The error payload is cast to State, so any other error type would throw
            // ClassCastException here.
            State error = (State) ((Result.Error) result).error;

            Logger.log("EventDetailsPresenter", error.toString());
            presenter.dispatch(new ApplyFiltersAction(presenter, DeleteReminderAction.INSTANCE));
        }
        else if (result instanceof Result.Loading)
        {
            presenter.dispatch(new ApplyFiltersAction(presenter, ReminderAction.INSTANCE));
        }
    }

    public EventResultConsumer(EventDetailsPresenter presenter)
    {
        this.presenter = presenter;
    }
}
