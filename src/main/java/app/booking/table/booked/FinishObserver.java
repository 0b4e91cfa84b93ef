/*
 * Closes the booked table details screen when the observed flag is true; false values are ignored.
 */
package app.booking.table.booked;

import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;

import androidx.lifecycle.Observer;

public final class FinishObserver implements Observer {
    public final BookedTableDetailsActivity activity;

    public FinishObserver(BookedTableDetailsActivity bookedTableDetailsActivity) {
        this.activity = bookedTableDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BookedTableDetailsActivity bookedTableDetailsActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // Unboxing a null Boolean throws a NullPointerException, so the observed source must not
        // emit null.
        if (bool.booleanValue()) {
            bookedTableDetailsActivity.finish();
        }
    }
}
