/*
 * Row model for a ticketless booking overview, tagged with the ticketless overview section,
 * carrying the texts and image address that TicketlessViewHolder shows.
 */
package app.book.success;

import app.event.model.item.AdapterItem;
import app.eventdetails.EventDetailsSection;

import kotlin.jvm.internal.Intrinsics;

public final class TicketlessOverviewItem extends AdapterItem {
    public final String dateAndTime;
    public final String eventName;
    public final String imageUrl;
    public final String venueName;

    public TicketlessOverviewItem(String eventName, String dateAndTime, String imageUrl, String venueName, String venueColor) {
        super(EventDetailsSection.BOOKING_SUCCESS_TICKETLESS_OVERVIEW);
        // Event name, venue name and venue color must be non-null. The date text and image URL may
        // be null, and a null date hides the date label.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        Intrinsics.checkNotNullParameter(venueColor, "venueColor");
        this.eventName = eventName;
        this.dateAndTime = dateAndTime;
        this.imageUrl = imageUrl;
        this.venueName = venueName;
    }
}
