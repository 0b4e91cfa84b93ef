/*
 * Decides on click whether the booking held by the view model may still be changed. It measures
 * whole hours from the current time in the venue's time zone to the booked slot. With two or more
 * hours left, it calls trackEditRestricted and emits the booking on events2. Otherwise it calls
 * trackEditRestricted and posts the message that the reservation can no longer be modified.
 */
package app.booking.table.booked;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;

import app.base2.SingleLiveEvent;
import app.book.table.slot.BookedTableDetails;
import app.book.table.slot.TableSlot;
import app.analytics.AnalyticsManager;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public final class ModifyBookingClickListener implements View.OnClickListener {
    public final BookedTableDetailsActivity activity;

    public ModifyBookingClickListener(BookedTableDetailsActivity bookedTableDetailsActivity) {
        this.activity = bookedTableDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        BookedTableDetailsActivity bookedTableDetailsActivity = this.activity;
        BookedTableDetailsViewModel viewModel = bookedTableDetailsActivity.getViewModel();
        BookedTableDetails bookedTableDetails = viewModel.booking;
        // The view model's booking must be set before the click. If it is null,
        // Intrinsics.throwUninitializedPropertyAccessException("booking") runs and the listener throws.
        if (bookedTableDetails != null) {
            TableSlot tableSlot = bookedTableDetails.slot;
            // The current time is taken in the venue's time zone. TimeZone.getTimeZone returns GMT
            // for an unknown id, so a bad zone id silently measures against GMT.
            DateTime now = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getTimeZone(tableSlot.venueTimeZone)));
            DateTime dateTime = tableSlot.dateTime;
            // Period from now in the venue's time zone until the booked slot
            Period period = new Period(now, dateTime, PeriodType.hours());
            PeriodType periodType = period.getPeriodType();
            // Reads the period's hours field. If the period type lacks it (index -1), the value
            // counts as 0.
            int index = periodType.indexOf(DurationFieldType.hours());
            // Two or more whole hours allow editing. A slot 1 hour 59 minutes away takes the
            // restricted branch, and so does a slot already past, which gives a negative hour
            // count.
            if (((index == -1 ? 0 : period.getValue(index)) >= 2 ? 1 : 0) != 0) {
                if (viewModel.fromNotification) {
                    AnalyticsManager.Action analyticsEvent = AnalyticsManager.Action.TableBookingEditFromNotification;
                } else {
                    AnalyticsManager.Action analyticsEvent2 = AnalyticsManager.Action.TableBookingEdit;
                }
                viewModel.trackEditRestricted();
                SingleLiveEvent<BookedTableDetails> singleLiveEvent = viewModel.events2;
                // The booking is read again from the view model rather than reusing the earlier
                // local. A null value here throws the same uninitialized-property exception.
                BookedTableDetails bookedTableDetails2 = viewModel.booking;
                if (bookedTableDetails2 != null) {
                    singleLiveEvent.l(bookedTableDetails2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("booking");
                    throw null;
                }
            } else {
                AnalyticsManager.Action analyticsEvent3 = AnalyticsManager.Action.TableBookingEditRestricted;
                viewModel.trackEditRestricted();
                // Only the string resource id is posted; turning it into text is left to whoever
                // observes errorMessageRes.
                viewModel.errorMessageRes.postValue(Integer.valueOf(R.string.no_longer_able_to_modify_reservation));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
            throw null;
        }
    }
}
