/*
 * Adapts the presenter's onBookingError to a one-argument Kotlin function bound to the given
 * presenter, so an error message String can be passed wherever a Function1 is expected.
 */
package app.eventdetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BookingErrorReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        String message = (String) p1;
        // A null message fails here, before the presenter is reached.
        Intrinsics.checkNotNullParameter(message, "p0");
        EventDetailsPresenter.accessOnBookingError((EventDetailsPresenter) this.receiver, message);
        return Unit.INSTANCE;
    }

    public BookingErrorReference(EventDetailsPresenter viewModel) {
        super(1, viewModel, EventDetailsPresenter.class, "onBookingError", "onBookingError(Ljava/lang/String;)V", 0);
    }
}
