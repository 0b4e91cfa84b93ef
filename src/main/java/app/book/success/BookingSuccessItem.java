package app.book.success;

import app.event.model.BookingState2;

import java.io.Serializable;
import java.util.Date;

/**
 * What the booking success screen shows of a booking just made: its status (booked, waiting list
 * or held for payment), the event and its venue. Passed in the intent extra "bookingSuccessItem".
 */
public final class BookingSuccessItem implements Serializable {
    public final BookingState2 bookingState;
    public final Date startDate;
    public final String timeZone;
    public final String eventName;
    public final String imageUrl;
    public final String venueName;
    public final String venueColor;
    public final boolean isCinema;
    public final boolean isIntroEvent;
    public final boolean isTicketless;

    public BookingSuccessItem(BookingState2 bookingState, Date startDate, String timeZone, String eventName, String imageUrl,
                              String venueName, String venueColor, boolean isCinema, boolean isIntroEvent, boolean isTicketless) {
        this.bookingState = bookingState;
        this.startDate = startDate;
        this.timeZone = timeZone;
        this.eventName = eventName;
        this.imageUrl = imageUrl;
        this.venueName = venueName;
        this.venueColor = venueColor;
        this.isCinema = isCinema;
        this.isIntroEvent = isIntroEvent;
        this.isTicketless = isTicketless;
    }
}
