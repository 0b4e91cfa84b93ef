/*
 * Builds the screen model of one table reservation from the server's reservation, its restaurant
 * venue and the house. Defaults keep the name, image, party size, phone and slot from ever being
 * null. The constructor is private, so create is the only way in. Only comments and lock can
 * change after creation.
 */
package app.book.table.slot;

import com.weldalor.seven.network.core.models.Phone;
import com.weldalor.seven.network.core.models.RestaurantInfo;
import com.weldalor.seven.network.core.models.SlotLock;
import com.weldalor.seven.network.core.models.TableReservation;
import com.weldalor.seven.network.core.models.Venue;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.io.Serializable;
import java.util.Date;
import java.util.TimeZone;

import app.book.table.restaurant.TableBookingHouseDetailsItem;
import app.ui.util.StringResolver;

/**
 * A member's table reservation as its screens show it: the restaurant (name, image, and its
 * hours, phone and address as venue), the slot, party size, phone and comments. Changing it
 * holds a new slot (lock) before the reservation is updated.
 */
public final class BookedTableDetails implements Serializable {
    /**
     * id and bookingId always hold the same reservation id.
     */
    public final String id;
    public final String bookingId;
    /** The restaurant's name. */
    public final String name;
    public final TableBookingHouseDetailsItem venue;
    public final TableSlot slot;
    public final String houseId;
    public final String restaurantId;
    public final String imageUrl;
    public final int partySize;
    public final Phone phone;
    public String comments;
    public SlotLock lock;

    /**
     * Private: callers go through create, which supplies the defaults.
     */
    private BookedTableDetails(String id, String name, TableBookingHouseDetailsItem venue, TableSlot slot, String houseId,
                               String restaurantId, String imageUrl, int partySize, Phone phone, String comments) {
        this.id = id;
        this.bookingId = id;
        this.name = name;
        this.venue = venue;
        this.slot = slot;
        this.houseId = houseId;
        this.restaurantId = restaurantId;
        this.imageUrl = imageUrl;
        this.partySize = partySize;
        this.phone = phone;
        this.comments = comments;
    }

    /** The reservation with its restaurant venue, and the house the restaurant is in (may be null). */
    public static BookedTableDetails create(TableReservation reservation, Venue house, StringResolver strings) {
        Venue restaurant = reservation.getVenue();
        // The time zone falls back from the restaurant's to the device's default, so the slot is
        // always zoned. For example, a restaurant with no zone, shown on a device set to
        // Europe/London, shows its start in London time.
        String timeZone = restaurant != null && restaurant.getTimeZone() != null ? restaurant.getTimeZone() : TimeZone.getDefault().getID();
        // A missing start becomes the current moment, so the slot is never null.
        Date startsAt = reservation.getStartsAt() != null ? reservation.getStartsAt() : new Date();
        // The slot holds the instant and the same instant as a Joda DateTime in that zone; for
        // example, 19:00 UTC in a zone at UTC+1 reads as 20:00.
        TableSlot slot = new TableSlot(startsAt, new DateTime(startsAt, DateTimeZone.forTimeZone(TimeZone.getTimeZone(timeZone))), timeZone);
        RestaurantInfo info = restaurant == null ? null : restaurant.getRestaurant();
        // Uses the large PNG of the restaurant's house image set; create turns a missing one into
        // an empty string.
        String imageUrl = info != null && info.getHouseImageSet() != null ? info.getHouseImageSet().largePng : null;
        // The house id comes from the house passed in, else from the restaurant's parent id, else
        // it is null.
        String houseId = house != null ? house.getId() : restaurant != null ? restaurant.getParentId() : null;
        // Boxed, so a missing party size is stored as 0.
        Integer partySize = reservation.getPartySize();
        return new BookedTableDetails(reservation.getId(), restaurant == null || restaurant.getName() == null ? "" : restaurant.getName(),
                TableBookingHouseDetailsItem.fromVenues(restaurant, house, strings), slot, houseId,
                restaurant == null ? null : restaurant.getId(), imageUrl == null ? "" : imageUrl, partySize == null ? 0 : partySize,
                reservation.getPhone() != null ? reservation.getPhone() : new Phone(null, null),
                reservation.getComments());
    }
}
