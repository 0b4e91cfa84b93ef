package app.book.table.restaurant;

import com.weldalor.seven.network.core.models.Menu;
import com.weldalor.seven.network.core.models.SlotLock;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import moe.banana.jsonapi2.ResourceIdentifier;

/**
 * A table booking on its way: the restaurant and its house, the date, time and party size searched
 * for and the free times found; then the slot held for the member (lock) and, once booked, the
 * reservation (booking). Handed from screen to screen in the intent.
 */
public final class BookingDetails implements Serializable {
    public final String houseId;
    /** The house, as the reservation names it. */
    public final ResourceIdentifier hostId;
    public final String restaurantId;
    /** The restaurant's name. */
    public final String restaurant;
    public final String imageUrl;
    public final String timeZone;
    public final Date date;
    public final Date time;
    public final int partySize;
    /** The free times on the date, as the server gives them. */
    public final List<String> times;
    public final List<Menu> menus;
    /** When the member started the search (System.currentTimeMillis). */
    public final long startTime;
    public SlotLock lock;
    public ResourceIdentifier booking;
    public String comments;

    public BookingDetails(String houseId, String restaurantId, String restaurant, String imageUrl, String timeZone, Date date,
                          Date time, int partySize, List<String> times, List<Menu> menus, long startTime) {
        this.houseId = houseId;
        this.hostId = new ResourceIdentifier("venues", houseId);
        this.restaurantId = restaurantId;
        this.restaurant = restaurant;
        this.imageUrl = imageUrl;
        this.timeZone = timeZone;
        this.date = date;
        this.time = time;
        this.partySize = partySize;
        this.times = times;
        this.menus = menus;
        this.startTime = startTime;
    }
}
