/*
 * Success callback for a booking request: whatever booking is returned, its only effect is to make
 * the presenter reload the event with loadEvent(false).
 */
package app.eventdetails;

import com.weldalor.seven.network.core.models.EventBooking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingSuccessHandler extends Lambda implements Function1 {
    public final EventDetailsPresenter viewModel;

    @Override
    public Object invoke(Object booking) {
        // A null booking fails this check, and the reload does not happen.
        Intrinsics.checkNotNullParameter((EventBooking) booking, "it");
        this.viewModel.loadEvent(false);
        return Unit.INSTANCE;
    }

    public BookingSuccessHandler(EventDetailsPresenter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
