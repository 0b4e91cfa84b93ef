/*
 * Eleven section kinds for the event details screen; declaration order fixes each constant's
 * ordinal.
 */
package app.eventdetails;

public enum EventDetailsSection {
    OVERVIEW,
    BOOKING_SUCCESS_OVERVIEW,
    BOOKING_SUCCESS_TICKETLESS_OVERVIEW,
    ATTRIBUTE,
    DESCRIPTION,
    SUB_DESCRIPTION,
    EXTERNAL_LINK,
    GUEST_LIST,
    CTA,
    REMINDER,
    MEMBERSHIP
}
