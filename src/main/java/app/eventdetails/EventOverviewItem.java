/*
 * A list item for the overview section of the event details screen, carrying one event's display
 * data. The superclass is given EventDetailsSection.OVERVIEW, which ties every instance to that
 * section. The fields are copied straight from the constructor arguments with no checks, so any of
 * the reference fields may be null.
 */
package app.eventdetails;

import app.event.model.BookingPhase;
import app.event.model.BookingState2;
import app.event.model.item.AdapterItem;

import java.util.Date;

public final class EventOverviewItem extends AdapterItem
{
    public final String eventName;
    public final String houseName;
    public final BookingPhase venueType;
    public final boolean isPrivate;
    public final BookingState2 category;
    public final Date startTime;
    public final boolean isCancelled;
    public final boolean isFull;
    public final String timeZone;
    public final String instructor;
    /**
     * This is the only non-final field, so capacity can be changed after the item is built; every
     * other field is fixed at construction.
     */
    public int capacity;
    public final boolean isBooked;
    public final boolean isWaitlisted;

    // description, categoryName and houseColor are accepted but not stored
    public EventOverviewItem(String eventName, String houseName, String description, String categoryName, String houseColor,
                             BookingPhase venueType, boolean isPrivate, BookingState2 category, Date startTime,
                             boolean isCancelled, boolean isFull, String timeZone, String instructor, int capacity,
                             boolean isBooked, boolean isWaitlisted)
    {
        super(EventDetailsSection.OVERVIEW);
        this.eventName = eventName;
        this.houseName = houseName;
        this.venueType = venueType;
        this.isPrivate = isPrivate;
        this.category = category;
        this.startTime = startTime;
        this.isCancelled = isCancelled;
        this.isFull = isFull;
        this.timeZone = timeZone;
        this.instructor = instructor;
        this.capacity = capacity;
        this.isBooked = isBooked;
        this.isWaitlisted = isWaitlisted;
    }
}
