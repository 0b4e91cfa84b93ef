/*
 * Hands an event, the presenter's local venue and an event id to ScheduleView.showAppointment. The
 * venue is read from presenter.localHouse when the update is applied, not when the action is
 * built. If the venue changes in between, the newer one is shown.
 */
package app.events.booking;

import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Venue;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class EventVenueAction implements Presenter.ViewUpdate {
    public final Event event;
    public final ScheduleController presenter;
    public final String eventId;

    public EventVenueAction(Event event, ScheduleController presenter, String eventId) {
        this.event = event;
        this.presenter = presenter;
        this.eventId = eventId;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z1) {
        Event event = this.event;
        ScheduleController presenter = this.presenter;
        String eventId = this.eventId;
        ScheduleView view = (ScheduleView) mvpView;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Venue venue = presenter.localHouse;
        // If localHouse is still unset, this throws UninitializedPropertyAccessException and
        // showAppointment is never reached.
        if (venue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        view.showAppointment(event, venue, eventId);
    }
}
