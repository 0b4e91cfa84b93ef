package app.bookings.adapter;

import java.util.Objects;

/** A section heading in a bookings list (upcoming, past), keyed by its text. */
public final class HeaderTextItem extends BookingAdapterItem {
    public final String text;

    public HeaderTextItem(String text) {
        super(BookingItemType.HEADER);
        this.text = text;
    }

    @Override
    public Object getKey() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderTextItem && Objects.equals(text, ((HeaderTextItem) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
