package app.eventdetails;

import com.weldalor.seven.network.core.models.EventBooking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts EventDetailsPresenter.onBookingUpdated to a one-argument function bound to the view model
 * passed in. A null booking fails the check before the view model is reached.
 */
public final class BookingUpdatedReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        EventBooking booking = (EventBooking) p1;
        Intrinsics.checkNotNullParameter(booking, "p0");
        EventDetailsPresenter.accessOnBookingUpdated((EventDetailsPresenter) this.receiver, booking);
        return Unit.INSTANCE;
    }

    public BookingUpdatedReference(EventDetailsPresenter viewModel) {
        // The arity, name and JVM signature describe the target method. Keep them matching if
        // onBookingUpdated is renamed or its parameter type changes.
        super(1, viewModel, EventDetailsPresenter.class, "onBookingUpdated",
                "onBookingUpdated(Lcom/weldalor/seven/network/core/models/EventBooking;)V", 0);
    }
}
