/*
 * Wraps a presenter as a one-argument Kotlin function that forwards an error message string to the
 * presenter's booking error handling, so it can be passed where a Function1 callback is expected.
 */
package app.eventdetails;

import kotlin.jvm.internal.Intrinsics;

// Function reference to EventDetailsPresenter.onBookingError.
public final class BookingErrorHandler extends j.w.c.i implements kotlin.jvm.functions.Function1 {
    public BookingErrorHandler(EventDetailsPresenter eventDetailsPresenter) {
        super(1, eventDetailsPresenter, EventDetailsPresenter.class, "onBookingError", "onBookingError(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null message is rejected before forwarding; the result is always Unit, since the
        // target returns nothing.
        Intrinsics.checkNotNullParameter(str, "p0");
        EventDetailsPresenter.accessOnBookingError((EventDetailsPresenter) this.receiver, str);
        return kotlin.Unit.INSTANCE;
    }
}
