/*
 * Contact row tagged CONTACT, with no data of its own.
 */
package app.venue.bookings.detail.item;

public final class ContactItem extends DetailItem {

    public ContactItem() {
        super(DetailItemType.CONTACT);
    }
}
