/*
 * View update that sets the view's reminder status to LoadingState.SET_REMINDER. It keeps no
 * state, so one shared INSTANCE is used, and the flags are ignored.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.client.main.common.model.LoadingState;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderAction implements Presenter.ViewUpdate {
    public static final ReminderAction INSTANCE = new ReminderAction();

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        EventDetailsView view = (EventDetailsView) mvpView;
        Intrinsics.checkNotNullParameter(view, "view");
        view.setReminderStatus(LoadingState.SET_REMINDER);
    }
}
