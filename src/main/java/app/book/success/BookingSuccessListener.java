/*
 * Callback the booking success rows use to report a back button tap.
 */
package app.book.success;

public interface BookingSuccessListener {
    void onBackClicked();
}
