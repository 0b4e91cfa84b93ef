/*
 * A shared, stateless view update that sets the reminder status to DELETE_REMINDER;
 * EventResultConsumer dispatches it when its Result is an Error.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.client.main.common.model.LoadingState;

public final class DeleteReminderAction implements Presenter.ViewUpdate
{
    public static final DeleteReminderAction INSTANCE = new DeleteReminderAction();

    @Override
    public final void update(MvpView view, boolean forward, boolean initial)
    {
        ((EventDetailsView) view).setReminderStatus(LoadingState.DELETE_REMINDER);
    }
}
