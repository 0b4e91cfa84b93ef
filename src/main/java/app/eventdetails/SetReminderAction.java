/*
 * Shared stateless view update that sets the event details view's reminder status to SET_REMINDER
 * when delivered.
 */
package app.eventdetails;

import app.base.mvp.Presenter;
import app.client.main.common.model.LoadingState;

import kotlin.jvm.internal.Intrinsics;

public final class SetReminderAction implements Presenter.ViewUpdate<EventDetailsView> {
    public static final SetReminderAction INSTANCE = new SetReminderAction();

    @Override // app.base.mvp.Presenter.ViewUpdate
    public void update(EventDetailsView eventDetailsView, boolean z, boolean z2) {
        EventDetailsView eventDetailsView2 = eventDetailsView;
        Intrinsics.checkNotNullParameter(eventDetailsView2, "view");
        // The two delivery flags are ignored, so every delivery sets the same status.
        eventDetailsView2.setReminderStatus(LoadingState.SET_REMINDER);
    }
}
