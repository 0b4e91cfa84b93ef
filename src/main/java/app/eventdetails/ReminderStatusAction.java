/*
 * A view update that applies the reminder LoadingState chosen when it was built;
 * SubscriptionConsumer creates it with DELETE_REMINDER or SET_REMINDER.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.client.main.common.model.LoadingState;

public final class ReminderStatusAction implements Presenter.ViewUpdate
{
    public final LoadingState status;

    @Override
    public final void update(MvpView view, boolean forward, boolean initial)
    {
        ((EventDetailsView) view).setReminderStatus(status);
    }

    public ReminderStatusAction(LoadingState status)
    {
        this.status = status;
    }
}
