/*
 * Closes the booked table details screen by finishing the activity whenever the bound view is
 * clicked. Nothing is saved and no result is set first.
 */
package app.booking.table.booked;

import android.view.View;

import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final BookedTableDetailsActivity activity;

    public CloseClickListener(BookedTableDetailsActivity bookedTableDetailsActivity) {
        this.activity = bookedTableDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        BookedTableDetailsActivity bookedTableDetailsActivity = this.activity;
        bookedTableDetailsActivity.finish();
    }
}
