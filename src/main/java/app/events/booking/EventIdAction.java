/*
 * Passes the stored event id to ScheduleView.showMessage2. A null id or a null view makes the
 * parameter checks throw before anything is shown.
 */
package app.events.booking;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class EventIdAction implements Presenter.ViewUpdate {
    public final String eventId;

    public EventIdAction(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z1) {
        String eventId = this.eventId;
        ScheduleView view = (ScheduleView) mvpView;
        Intrinsics.checkParameterIsNotNull(eventId, "$eventId");
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.showMessage2(eventId);
    }
}
