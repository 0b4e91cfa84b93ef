/*
 * Handles a completed booking: it receives the returned EventBooking, stores its id on the
 * controller and marks availability as AVAILABLE_CONFIRMED. It then records an appointment-booked
 * tracking event when the event has a start time, and finally runs a filters action wrapping an
 * event-details action for the same event and name. It writes the controller's fields directly, so
 * their values change as soon as this callback runs.
 */
package app.events.booking;

import app.base.ApplyFiltersAction;
import app.common.data.analytics.tracking.events.AppointmentBookedEvent;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingCallback extends Lambda implements Function1 {
    public final Event $event;
    public final String $eventName;
    public final ScheduleController controller;

    public BookingCallback(ScheduleController controller, Event event, String eventName) {
        super(1);
        this.controller = controller;
        this.$event = event;
        this.$eventName = eventName;
    }

    @Override
    public Object invoke(Object obj) {
        EventBooking it = (EventBooking) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.controller.bookingId = it.getId();
        this.controller.availabilityState = AvailabilityState.AVAILABLE_CONFIRMED;
        Date date = this.$event.getStartsAt();
        // Events without a start time skip only the tracking step; the state updates and the
        // details action still happen.
        if (date != null) {
            this.controller.bookingTracker.track(new AppointmentBookedEvent(date));
        }
        ScheduleController scheduleController = this.controller;
        // Runs after both controller fields are written, so anything the action reads from the
        // controller already sees the new booking id and state.
        scheduleController.runAction(new ApplyFiltersAction(scheduleController, new EventDetailsAction(this.$eventName, this.$event, scheduleController)));
        return Unit.INSTANCE;
    }
}
