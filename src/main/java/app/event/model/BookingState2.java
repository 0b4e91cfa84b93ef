package app.event.model;

import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.EventBooking;

/**
 * What a member's booking shows on an event: a place held for payment, a place on the waiting
 * list, or a place on the guest list (booked).
 */
public enum BookingState2 {
    HELD(R.attr.colorEventLottery),
    WAIT_LIST(R.attr.colorInvitationPending),
    GUEST_LIST(R.attr.colorInvitationAccepted);

    /** The theme colour attribute the status is shown in. */
    public final int colorAttr;
    /** colorAttr under the name the event cards read. */
    public final int themeColorAttr;

    BookingState2(int colorAttr) {
        this.colorAttr = colorAttr;
        this.themeColorAttr = colorAttr;
    }

    /** Companion.fromBooking under the name the booking options use. */
    public static BookingState2 nullIfAnd(EventBooking booking) {
        return Companion.fromBooking(booking);
    }

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /** fromBooking under the name the event status screen uses: the status of a booking it keeps. */
        public static BookingState2 selectBooking(EventBooking booking) {
            return fromBooking(booking);
        }

        /**
         * The status a booking shows: CONFIRMED and UNCONFIRMED bookings by their kind (waiting
         * list or guest list), HELD and PENDING as held, a WAITING one on the waiting list; null for
         * no booking or any other state.
         */
        public static BookingState2 fromBooking(EventBooking booking) {
            if (booking == null || booking.getState() == null) {
                return null;
            }
            BookingState state = BookingState.valueOf(booking.getState());
            if (state == BookingState.WAITING) {
                return WAIT_LIST;
            }
            int stateCase = WhenMappings.$SwitchMap$e$b$a$d$a$f[state.ordinal()];
            if (stateCase == 3 || stateCase == 4) {
                return HELD;
            }
            if (stateCase != 1 && stateCase != 2 || booking.getBookingType() == null) {
                return null;
            }
            int kindCase = WhenMappings.$SwitchMap$e$b$a$d$a$g[BookingKind.valueOf(booking.getBookingType()).ordinal()];
            return kindCase == 1 ? WAIT_LIST : kindCase == 2 ? GUEST_LIST : null;
        }

        /** Case numbers of the booking states (1, 2: a place; 3, 4: held) and kinds (1: waiting list, 2: booked). */
        public static final class WhenMappings {
            public static final int[] $SwitchMap$e$b$a$d$a$f = new int[BookingState.values().length];
            public static final int[] $SwitchMap$e$b$a$d$a$g = new int[BookingKind.values().length];

            static {
                $SwitchMap$e$b$a$d$a$f[BookingState.CONFIRMED.ordinal()] = 1;
                $SwitchMap$e$b$a$d$a$f[BookingState.UNCONFIRMED.ordinal()] = 2;
                $SwitchMap$e$b$a$d$a$f[BookingState.HELD.ordinal()] = 3;
                $SwitchMap$e$b$a$d$a$f[BookingState.PENDING.ordinal()] = 4;
                $SwitchMap$e$b$a$d$a$g[BookingKind.WAITING_LIST.ordinal()] = 1;
                $SwitchMap$e$b$a$d$a$g[BookingKind.BOOKING.ordinal()] = 2;
            }
        }

    }
}
