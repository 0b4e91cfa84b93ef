/*
 * Holds, as public final fields, what the booking success list shows at its top. It is tagged with
 * the BOOKING_SUCCESS_OVERVIEW section through the AdapterItem constructor.
 */
package app.book.success;

import app.event.model.BookingState2;
import app.event.model.item.AdapterItem;
import app.eventdetails.EventDetailsSection;

/** The booking success screen's header: the event, its venue and what became of the booking. */
public final class OverviewItem extends AdapterItem {
    public final BookingState2 bookingState;
    /**
     * Text that is already formatted, unlike BookingSuccessItem's startDate and timeZone, so no
     * time zone is kept here.
     */
    public final String dateAndTime;
    public final String eventName;
    public final String imageUrl;
    public final String venueName;
    public final String venueColor;
    public final boolean isCinema;
    public final boolean isIntroEvent;
    public final boolean isTicketless;

    public OverviewItem(BookingState2 bookingState, String dateAndTime, String eventName, String imageUrl, String venueName,
                        String venueColor, boolean isCinema, boolean isIntroEvent, boolean isTicketless) {
        // The section is fixed: every OverviewItem carries BOOKING_SUCCESS_OVERVIEW, the same
        // section EventStatusHeaderItem uses.
        super(EventDetailsSection.BOOKING_SUCCESS_OVERVIEW);
        this.bookingState = bookingState;
        this.dateAndTime = dateAndTime;
        this.eventName = eventName;
        this.imageUrl = imageUrl;
        this.venueName = venueName;
        this.venueColor = venueColor;
        this.isCinema = isCinema;
        this.isIntroEvent = isIntroEvent;
        this.isTicketless = isTicketless;
    }
}
