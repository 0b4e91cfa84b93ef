/*
 * Handles the positive button of a cancel-booking dialog by checking how many hours remain before
 * the booked slot, with the current time taken in the venue's time zone. If enough time is left,
 * it launches the cancel request on the view model's scope. Otherwise it shows a message saying
 * the reservation can no longer be cancelled. Both paths record the edit-restricted analytics
 * event through the view model.
 */
package app.booking.table.booked

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import com.weldalor.seven.R
import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.PeriodType
import java.util.TimeZone

class CancelBookingClickListener(private val activity: BookedTableDetailsActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.run {
            val slot = viewModel.booking.slot
            // The zone comes from the slot's venueTimeZone string.
            val now = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getTimeZone(slot.venueTimeZone)))
            // Counts whole hours, truncated. A slot 10h59m away gives 10 and is refused, while a
            // slot already in the past gives a negative count.
            val diffInHours =
                Period(now, slot.dateTime, PeriodType.hours()).hours

            // Cancelling is only allowed more than 10 hours ahead of the booking
            if (diffInHours > 10) {
                if (viewModel.fromNotification) {
                    AnalyticsManager.AnalyticsEvent.TableBookingCancelFromNotification
                } else {
                    AnalyticsManager.AnalyticsEvent.TableBookingCancel
                }.let { analyticsEvent ->
                    viewModel.trackEditRestricted()
                    viewModel.viewModelScope.launch(viewModel.coroutineContext) {
                        viewModel.cancelBookingInternal()
                    }
                }
            } else {
                AnalyticsManager.AnalyticsEvent.TableBookingCancelRestricted.let { analyticsEvent ->
                    viewModel.trackEditRestricted()
                    // Uses the same errorMessageRes that load and cancel failures use.
                    viewModel.errorMessageRes.value = R.string.no_longer_able_to_cancel_reservation
                }
            }
        }
    }
}
