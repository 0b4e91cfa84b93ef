/*
 * On click, shows a confirmation dialog for cancelling the booking, with its title, message,
 * confirm and close texts taken from string resources. CancelBookingClickListener, bound to the
 * same activity, handles the confirm button. EmptyDialogClickListener handles the close button and
 * does nothing.
 */
package app.booking.table.booked;

import android.view.View;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;

import app.core.dialogs.DialogHelper;

public final class CancelBookingClickListener2 implements View.OnClickListener {
    public final BookedTableDetailsActivity activity;

    public CancelBookingClickListener2(BookedTableDetailsActivity bookedTableDetailsActivity) {
        this.activity = bookedTableDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        BookedTableDetailsActivity bookedTableDetailsActivity = this.activity;
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String string = bookedTableDetailsActivity.getString(R.string.book_a_table_booked_cancelation_dialog_title);
        String string2 = bookedTableDetailsActivity.getString(R.string.book_a_table_booked_cancelation_dialog_message);
        String string3 = bookedTableDetailsActivity.getString(R.string.book_a_table_booked_cancelation_dialog_confirm);
        String string4 = bookedTableDetailsActivity.getString(R.string.book_a_table_close_cta);
        // A new confirm listener is built on each click, so each dialog holds its own reference to
        // the activity.
        CancelBookingClickListener cancelBookingClickListener = new CancelBookingClickListener(bookedTableDetailsActivity);
        // The dialog is shown right after it is built, so every click opens a fresh dialog. The
        // trailing null and 128 are passed through as given.
        DialogHelper.buildDialogWithDefaults(dialogHelper, bookedTableDetailsActivity, string, string2, string3, string4, cancelBookingClickListener, EmptyDialogClickListener.INSTANCE, null, 128).show();
    }
}
