/*
 * Contract for full event list rows: the shared event info plus venue, category, booking phase and
 * the underlying event.
 */
package app.events.items;

import app.base.ListItem;
import app.event.model.BookingPhase;
import com.weldalor.seven.network.core.models.Event;

public interface EventListItem
    extends ListItem, EventItemInfo {

    String getVenueName();
    String getVenueTimeZone();
    String getCategoryName();
    String getCategoryUrl();
    BookingPhase getEventStatus();
    Event getEvent();
}
