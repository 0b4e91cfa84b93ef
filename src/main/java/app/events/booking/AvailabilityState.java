/*
 * Enumerates availability states; BookingCallback sets AVAILABLE_CONFIRMED once a booking returns.
 */
package app.events.booking;

public enum AvailabilityState {
    AVAILABLE,
    AVAILABLE_SELECTED,
    AVAILABLE_CONFIRMED,
    NONE_AVAILABLE,
    FOLLOWUP_CONFIRMED
}
