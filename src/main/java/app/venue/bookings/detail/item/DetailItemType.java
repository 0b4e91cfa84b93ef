/*
 * Five tags, one fixed per DetailItem subclass and passed to DetailItem's constructor.
 */
package app.venue.bookings.detail.item;

public enum DetailItemType {
    HEADER, BOOKING_DETAIL, TEXT_BODY, CARD, CONTACT;
}
