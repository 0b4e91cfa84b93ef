/*
 * Fixed list of the three booking phases OPEN_FOR_BOOKING, WAITING_LIST and FULLY_BOOKED, in that
 * order.
 */
package app.book.status;

import app.event.model.BookingPhase;

import java.util.List;

public final class EventStatuses {
    public static final List<BookingPhase> statuses = j.q.j_2.I(new BookingPhase[]{BookingPhase.OPEN_FOR_BOOKING, BookingPhase.WAITING_LIST, BookingPhase.FULLY_BOOKED});
}
