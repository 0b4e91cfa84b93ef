/*
 * Observes booking details and opens the update screen, passing the details as
 * "EXTRA_BOOKING_DETAILS", then closes the details screen. If the launch throws, the booking's id,
 * name, venue name and slot date go into a modify-exception analytics event. The exception is then
 * handed on, and the user sees a general error message.
 */
package app.booking.table.booked;

import android.content.Intent;
import android.os.Bundle;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import androidx.lifecycle.Observer;

import app.base2.BaseViewModel;
import app.book.table.slot.BookedTableDetails;
import app.analytics.AnalyticsManager;

public final class BookingDetailsObserver implements Observer {
    public final BookedTableDetailsActivity activity;

    public BookingDetailsObserver(BookedTableDetailsActivity bookedTableDetailsActivity) {
        this.activity = bookedTableDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BookedTableDetailsActivity bookedTableDetailsActivity = this.activity;
        BookedTableDetails bookedTableDetails = (BookedTableDetails) obj;
        try {
            Intent intent = new Intent(bookedTableDetailsActivity, UpdateTableBookingActivity.class);
            intent.putExtra("EXTRA_BOOKING_DETAILS", bookedTableDetails);
            bookedTableDetailsActivity.startActivity(intent);
            // finish runs only after startActivity returns, so a failed launch leaves the details
            // screen open behind the error message.
            bookedTableDetailsActivity.finish();
        } catch (Exception exception) {
            BaseViewModel viewModel = bookedTableDetailsActivity.getViewModel();
            AnalyticsManager analyticsManager = viewModel.analytics;
            AnalyticsManager.Action analyticsEvent = AnalyticsManager.Action.TableBookingModifyException;
            Bundle bundle = new Bundle();
            bundle.putString("booked_table_id", bookedTableDetails.id);
            bundle.putString("booked_table_name", bookedTableDetails.name);
            bundle.putString("booked_table_venue", bookedTableDetails.venue.name);
            // The slot date is stored in the event as its toString text.
            bundle.putString("booked_table_date", bookedTableDetails.slot.date.toString());
            analyticsManager.logEvent(analyticsEvent, bundle);
            e.f.c.l.e_2.a().c(exception);
            bookedTableDetailsActivity.showErrorMessage(R.string.error_general);
        }
    }
}
