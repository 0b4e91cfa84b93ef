/*
 * Kotlin one-argument click lambda for the ticketless row's back button that forwards a tap to the
 * booking success listener.
 */
package app.book.success;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketlessBackClickFunction extends Lambda<Unit> implements Function1<View, Unit> {
    public final BookingSuccessListener listener;

    public TicketlessBackClickFunction(BookingSuccessListener bookingSuccessListener) {
        super(1);
        this.listener = bookingSuccessListener;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        BookingSuccessListener bookingSuccessListener = this.listener;
        // A null listener is allowed here, since the ticketless holder passes its listener through
        // unchecked, and the tap then does nothing.
        if (bookingSuccessListener != null) {
            bookingSuccessListener.onBackClicked();
        }
        return Unit.INSTANCE;
    }
}
