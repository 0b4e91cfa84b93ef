/*
 * A bookings-list row for one table reservation. It holds the display texts, the image URL and the
 * reservation itself.
 */
package app.bookings.adapter;

import com.weldalor.seven.network.core.models.TableReservation;

import java.util.Objects;

/**
 * A restaurant table reservation in a bookings list: the restaurant, its house and the time,
 * keyed by the reservation's id.
 */
public final class TableBookingAdapterItem extends BookingAdapterItem {
    public final String title;
    public final String dateAndTime;
    public final String houseName;
    public final String imageUrl;
    public final TableReservation tableReservation;

    public TableBookingAdapterItem(String title, String dateAndTime, String houseName, String imageUrl,
            TableReservation tableReservation) {
        super(BookingItemType.TABLE_BOOKING);
        this.title = title;
        this.dateAndTime = dateAndTime;
        this.houseName = houseName;
        this.imageUrl = imageUrl;
        this.tableReservation = tableReservation;
    }

    @Override
    public Object getKey() {
        // The key is only the reservation's id, while equals compares every field. A row whose
        // time or texts changed keeps its key but no longer equals the old row.
        return tableReservation.getId();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableBookingAdapterItem)) {
            return false;
        }
        TableBookingAdapterItem other = (TableBookingAdapterItem) o;
        // The reservation is compared with TableReservation's own equals.
        return Objects.equals(title, other.title) && Objects.equals(dateAndTime, other.dateAndTime)
                && Objects.equals(houseName, other.houseName) && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(tableReservation, other.tableReservation);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal items hash alike.
        return Objects.hash(title, dateAndTime, houseName, imageUrl, tableReservation);
    }
}
