/*
 * Wraps a presenter as a one-argument Kotlin function that hands an updated EventBooking to the
 * presenter's booking update handling, for use wherever a Function1 callback is expected.
 */
package app.eventdetails;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.models.EventBooking;

// Function reference to EventDetailsPresenter.onBookingUpdated.
public final class BookingUpdatedHandler extends j.w.c.i implements kotlin.jvm.functions.Function1 {
    public BookingUpdatedHandler(EventDetailsPresenter eventDetailsPresenter) {
        super(1, eventDetailsPresenter, EventDetailsPresenter.class, "onBookingUpdated", "onBookingUpdated(Lcom/weldalor/seven/network/core/models/EventBooking;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to EventBooking and null-checked, then passed to the presenter held
        // in the inherited receiver field through the presenter's static accessor.
        EventBooking eventBooking = (EventBooking) obj;
        Intrinsics.checkNotNullParameter(eventBooking, "p0");
        EventDetailsPresenter.accessOnBookingUpdated((EventDetailsPresenter) this.receiver, eventBooking);
        return kotlin.Unit.INSTANCE;
    }
}
