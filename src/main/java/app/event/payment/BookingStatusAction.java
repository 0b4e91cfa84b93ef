/*
 * Updates a payment confirmation view with a message key derived from a reservation status and the
 * booking's type. The status picks a branch through a lookup table keyed by its ordinal, and on
 * some branches the booking kind picks a second one. The chosen BookingState2 name, or an empty
 * string if none is chosen, is shown with the event id.
 */
package app.event.payment;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.event.model.BookingKind;
import app.event.model.BookingState;
import app.event.model.BookingState2;
import com.weldalor.seven.network.core.models.EventBooking;
import kotlin.jvm.internal.Intrinsics;

public final class BookingStatusAction implements Presenter.ViewUpdate {
    private final int eventId;
    private final EventBooking eventBooking;
    private final BookingState reservationStatus;

    public BookingStatusAction(int eventId, EventBooking eventBooking, BookingState bookingState) {
        this.eventId = eventId;
        this.eventBooking = eventBooking;
        this.reservationStatus = bookingState;
    }

    @Override
    public final void update(MvpView view, boolean isAlive, boolean fromState) {
        // name stays null unless a BookingState2 is chosen, and a null name reaches the view as
        // "".
        String name = null;
        Intrinsics.checkNotNullParameter(this.eventBooking, "$eventBooking");
        Intrinsics.checkNotNullParameter((PaymentConfirmationView) view, "view");
        BookingKind valueOf = BookingKind.valueOf(this.eventBooking.getBookingType());
        BookingState2 state2 = null;
        // The first two reservation states map by booking kind, the next two to HELD
        int i = this.reservationStatus == null ? -1 : BookingState2.Companion.WhenMappings.$SwitchMap$e$b$a$d$a$f[this.reservationStatus.ordinal()];
        // A null reservation status gives -1, which matches no branch, so the view gets "".
        if (i != 1 && i != 2) {
            if (i == 3 || i == 4) {
                state2 = BookingState2.HELD;
            }
        } else {
            // The kind is used only on this branch; a null kind or a table value other than 1 or 2
            // leaves state2 null. Example: table values 1 and then 1 give WAIT_LIST, so the call
            // is showMessage(eventId, "WAIT_LIST").
            int i2 = valueOf != null ? BookingState2.Companion.WhenMappings.$SwitchMap$e$b$a$d$a$g[valueOf.ordinal()] : -1;
            if (i2 == 1) {
                state2 = BookingState2.WAIT_LIST;
            } else if (i2 == 2) {
                state2 = BookingState2.GUEST_LIST;
            }
        }
        if (state2 != null) {
            name = state2.name();
        }
        ((PaymentConfirmationView) view).showMessage(this.eventId, name != null ? name : "");
    }
}
