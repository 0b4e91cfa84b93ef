/*
 * List item for an empty bookings state, described by the message resource id it holds. Equality
 * and hash depend on that id alone, and the key stays the inherited null.
 */
package app.bookings.adapter;

public final class BookingEmptyAdapterItem extends BookingAdapterItem {
    public final int messageResId;

    public BookingEmptyAdapterItem(int messageResId) {
        super(BookingItemType.EMPTY);
        this.messageResId = messageResId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookingEmptyAdapterItem)) {
            return false;
        }
        BookingEmptyAdapterItem other = (BookingEmptyAdapterItem) o;
        return messageResId == other.messageResId;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so messageResId 5 gives 5. This matches equals, which
        // compares only that field.
        return messageResId;
    }

    @Override
    public String toString() {
        return new StringBuilder("BookingEmptyAdapterItem(messageResId=").append(messageResId).append(')').toString();
    }
}
