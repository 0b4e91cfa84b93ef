package app.booking.table.booked;

import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;

import d0.p.i0_2;

/**
 * Shows each emitted value as an error message. Values are string resource ids and must be
 * non-null, because intValue() unboxes them.
 */
public final class ErrorMessageObserver implements i0_2 {
    public final BookedTableDetailsActivity activity;

    public ErrorMessageObserver(BookedTableDetailsActivity bookedTableDetailsActivity) {
        this.activity = bookedTableDetailsActivity;
    }

    @Override
    public final void a(Object obj) {
        BookedTableDetailsActivity bookedTableDetailsActivity = this.activity;
        Integer num = (Integer) obj;
        bookedTableDetailsActivity.showErrorMessage(num.intValue());
    }
}
