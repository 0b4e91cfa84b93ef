/*
 * Single callback that ContactClickHandler calls each time its click function runs.
 */
package app.venue.bookings.detail;

public interface BookingDetailListener {

    void onContactClicked();
}
