/*
 * Shows a thank-you screen for an event booking that has already taken place. It reads the booking
 * from the launching intent, looks up its venue, builds the screen text and puts it into the view
 * model's LiveData, which PastEventBookingObserver then renders. The browse button returns
 * RESULT_OK with an extra to the caller, while the dismiss button just closes the screen.
 */
package com.weldalor.seven.more.bookings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.base2.BaseMvvmActivity
import app.feature.booking.PastEventBookingObserver
import app.feature.booking.PastEventBookingViewModel
import app.extensions.formatDate
import app.extensions.setOnClickAction
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.EventBooking

class PastEventBookingDetailActivity : BaseMvvmActivity<PastEventBookingViewModel>() {

    companion object {
        const val NO_FLAGS = 0
    }

    override fun getLayoutResId(): Int = R.layout.activity_past_booking_thankyou
    override fun getViewModelClass(): Class<PastEventBookingViewModel> =
        PastEventBookingViewModel::class.java

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        viewModel.apply {
            // The caller must put an EventBooking under this key, because the non-null cast throws
            // if the extra is missing or of another type.
            val pastEventBooking =
                intent.getSerializableExtra("KEY_EVENT_BOOKING") as EventBooking
            // Both the venue id and the lookup result may be null, and every later use of venue is
            // null-safe.
            val venue =
                connectionDataSource.venues().getVenue(pastEventBooking.venue?.get()?.id)

            val event = pastEventBooking.event
            // The date is formatted in the venue's time zone, and a missing event or start time
            // leaves it null, which becomes an empty string when the content is built.
            val date = pastEventBooking.event?.startsAt?.let { it.formatDate(venue?.timeZone) }
            val venueName = venue?.name.orEmpty()
            val imgUrl = event?.images?.large.orEmpty()
            val headerTxt = stringProvider.getString(R.string.thanks_for_coming, user.firstName)
            // This gives the greeting, a newline and then the event name, so a missing name leaves
            // the text ending in a newline.
            val bodyTxt = stringProvider.getString(R.string.we_hope_you_enjoyed)
                .plus("\n")
                .plus(event?.name.orEmpty())

            // The value is set before the observer is added, and LiveData delivers its current
            // value to a new observer once the lifecycle is started, so the content still renders.
            thankYouContent.value = PastEventBookingViewModel.ThankYouContent(
                imgUrl,
                headerTxt,
                bodyTxt,
                date.orEmpty(),
                venueName
            )

            //view content rendering
            thankYouContent.observe(
                this@PastEventBookingDetailActivity,
                PastEventBookingObserver(this@PastEventBookingDetailActivity)
            )

            findViewById<Button>(R.id.browse_events_btn).setOnClickAction {
                val backToHome = Intent()
                // The caller can check for this extra when it gets RESULT_OK.
                backToHome.putExtra("goToExplore!", "goToExplore!")
                setResult(Activity.RESULT_OK, backToHome)
                finish()
            }
            findViewById<TextView>(R.id.dismiss_btn).setOnClickAction{
                // No result is set here, so the caller receives the default RESULT_CANCELED.
                finish()
            }
        }
    }
}
