/*
 * Names the nine kinds of row the bookings list can show.
 */
package app.bookings.adapter;

public enum BookingItemType {
    HEADER,
    DATE_HEADER,
    COLLAPSIBLE_MONTH,
    EVENT_BOOKING,
    ROOM_BOOKING,
    TABLE_BOOKING,
    EMPTY,
    EMPTY_MONTH,
    ERROR
}
