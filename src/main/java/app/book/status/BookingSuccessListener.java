/*
 * Callback through which the booking success screen reports a back-button press.
 */
package app.book.status;

public interface BookingSuccessListener {
    void onBackClicked();
}
