package app.book.success;

import app.event.model.BookingState2;

import java.io.Serializable;
import java.util.Date;

/**
 * What the booking success screen shows of a booking just made: its status (booked, waiting list
 * or held for payment), the event, its venue and the member's guests. Passed in the intent extra "bookingSuccessItem".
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
    /** Onboarding's booking goes on to the next step rather than closing. */
    public final boolean showNextCta;
    public final String eventId;
    public final String eventType;
    public final int guestNum;
    public final int maxGuestNum;

    public BookingSuccessItem(BookingState2 bookingState, Date startDate, String timeZone, String eventName, String imageUrl,
                              String venueName, String venueColor, boolean isCinema, boolean isIntroEvent, boolean isTicketless,
                              boolean showNextCta, String eventId, String eventType, int guestNum, int maxGuestNum) {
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
        this.showNextCta = showNextCta;
        this.eventId = eventId;
        this.eventType = eventType;
        this.guestNum = guestNum;
        this.maxGuestNum = maxGuestNum;
    }
}
