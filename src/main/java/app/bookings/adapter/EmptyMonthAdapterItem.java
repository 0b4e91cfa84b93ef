/*
 * Field-less item for a month without bookings. Equality is identity, so separately constructed
 * instances never equal INSTANCE.
 */
package app.bookings.adapter;

public final class EmptyMonthAdapterItem extends BookingAdapterItem {
    public static final EmptyMonthAdapterItem INSTANCE = new EmptyMonthAdapterItem();

    public EmptyMonthAdapterItem() {
        super(BookingItemType.EMPTY_MONTH);
    }
}
