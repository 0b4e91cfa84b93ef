/*
 * Shows an error on the booked table details screen each time the observed value changes, treating
 * the value as a string resource id.
 */
package app.booking.table.booked;

import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;

import androidx.lifecycle.Observer;

public final class ErrorMessageObserver implements Observer {
    public final BookedTableDetailsActivity activity;

    public ErrorMessageObserver(BookedTableDetailsActivity bookedTableDetailsActivity) {
        this.activity = bookedTableDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BookedTableDetailsActivity bookedTableDetailsActivity = this.activity;
        Integer num = (Integer) obj;
        // A null value throws a NullPointerException when unboxed, so the observed source must
        // emit only non-null ids.
        bookedTableDetailsActivity.showErrorMessage(num.intValue());
    }
}
