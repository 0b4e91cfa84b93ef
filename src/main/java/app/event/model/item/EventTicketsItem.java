/*
 * Attribute-section item holding an event's ticketing details: free and public flags, a date with
 * time zone, capacity, currency code, event type, ticket count and a restriction flag. Only the
 * tickets label is set on EventItem, so the ticket data is carried solely in these public fields.
 */
package app.event.model.item;

import com.weldalor.seven.R;

import app.event.model.EventType;
import app.eventdetails.EventDetailsSection;

import java.util.Date;

public final class EventTicketsItem extends EventItem {

	public final boolean isFree;
	public final Date date;
	public final String timeZone;
	public final boolean isPublic;
	/**
	 * capacity and ticketCount are plain ints with no checks, so zero or negative values are
	 * stored as given.
	 */
	public final int capacity;
	public final String currencyCode;
	public final EventType eventType;
	public final int ticketCount;
	public final boolean isRestricted;

    public EventTicketsItem(
            final boolean isFree,
            final Date date,
            final String timeZone,
            final boolean isPublic,
		    final int capacity,
		    final String currencyCode,
		    final EventType eventType,
		    final int ticketCount,
		    final boolean isRestricted
    ) {

        // Text, call-to-action label and click action are all null for this item.
        super(R.string.explore_events_event_tickets_label, null, null, null, EventDetailsSection.ATTRIBUTE);

	    this.isFree = isFree;
	    this.date = date;
	    this.timeZone = timeZone;
	    this.isPublic = isPublic;
	    this.capacity = capacity;
	    this.currencyCode = currencyCode;
	    this.eventType = eventType;
	    this.ticketCount = ticketCount;
		this.isRestricted = isRestricted;

    }


}
