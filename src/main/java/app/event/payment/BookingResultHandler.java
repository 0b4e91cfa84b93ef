/*
 * Callback run with a booking result: it converts the booking's state string into a BookingState
 * and sends a BookingStatusAction through the presenter's execute, wrapped in an
 * ApplyFiltersAction. The action carries the booking, its state and the list position given at
 * construction.
 */
package app.event.payment;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;
import app.event.model.BookingState;
import com.weldalor.seven.network.core.models.EventBooking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingResultHandler extends Lambda<Unit> implements Function1<EventBooking, Unit> {
    public final PaymentConfirmationPresenter presenter;
    public final int position;

    @Override
    public Unit invoke(EventBooking eventBooking) {
        String state = eventBooking.getState();
        // A null state passes through as null, while a string that matches no BookingState
        // constant makes valueOf throw IllegalArgumentException.
        BookingState bookingState = state == null ? null : BookingState.valueOf(state);
        BasePresenter presenter = this.presenter;
        int position = this.position;
        BookingStatusAction action = new BookingStatusAction(position, eventBooking, bookingState);
        presenter.execute(new ApplyFiltersAction(presenter, action));
        return Unit.INSTANCE;
    }

    public BookingResultHandler(PaymentConfirmationPresenter presenter, int position) {
        super(1);
        this.presenter = presenter;
        this.position = position;
    }
}
