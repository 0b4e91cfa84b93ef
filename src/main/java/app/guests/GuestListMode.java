/*
 * Two modes, one for a new guest list and one for an existing guest list.
 */
package app.guests;

public enum GuestListMode {
    MODE_NEW_GUEST_LIST,
    MODE_EXISTING_GUEST_LIST;

    private GuestListMode() {
    }
}
