/*
 * Handles the click that closes the booking-confirmed screen. When the presenter holds booking
 * details, it logs a TableBookingDone analytics event carrying the house id, the booking id and
 * the elapsed time. It then finishes the activity in every case.
 */
package app.book.table.confirmed;

import android.os.Bundle;
import android.view.View;

import com.weldalor.seven.book.table.tableconfirmed.TableConfirmedActivity;

import app.book.table.restaurant.BookingDetails;

import app.analytics.AnalyticsManager;

import moe.banana.jsonapi2.ResourceIdentifier;

public final class TableConfirmedDoneListener implements View.OnClickListener {

    public final TableConfirmedActivity activity;

    @Override
    public final void onClick(View v) {
        TableConfirmedActivity activity = this.activity;
        TableConfirmedPresenter presenter = activity.getPresenter();
        BookingDetails details = presenter.state;
        // With no booking details, nothing is logged, but the activity still finishes below.
        if (details != null) {
            AnalyticsManager analyticsManager = presenter.analyticsManager;
            AnalyticsManager.Action event = AnalyticsManager.Action.TableBookingDone;
            Bundle bundle = new Bundle();
            bundle.putString("house_id", details.houseId);
            ResourceIdentifier booking = details.booking;
            String id;
            // Both a missing booking and a booking without an id fall back to an empty booking_id.
            if (booking == null || (id = booking.getId()) == null) {
                id = "";
            }
            bundle.putString("booking_id", id);
            // time since the booking flow was started
            bundle.putLong("total_time_spent", System.currentTimeMillis() - details.startTime);
            analyticsManager.logEvent(event, bundle);
        }
        // Runs whether or not the event was logged.
        activity.finish();
    }

    public TableConfirmedDoneListener(TableConfirmedActivity activity) {
        this.activity = activity;
    }

}
