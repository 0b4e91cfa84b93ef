/*
 * A bookings-list row showing one date heading. Its key, equals and hashCode all use only the date
 * text, so two headings with the same text compare as the same item.
 */
package app.bookings.adapter;

import java.util.Objects;

/** A day heading in a bookings list, keyed by its text. */
public final class DateSubHeaderItem extends BookingAdapterItem {
    public final String date;

    public DateSubHeaderItem(String date) {
        super(BookingItemType.DATE_HEADER);
        this.date = date;
    }

    @Override
    public Object getKey() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DateSubHeaderItem && Objects.equals(date, ((DateSubHeaderItem) o).date);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(date);
    }
}
