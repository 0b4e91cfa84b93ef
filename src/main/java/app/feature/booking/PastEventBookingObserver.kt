/*
 * Writes a past booking's thank-you content into its detail screen each time the observed value
 * changes. Every change looks each view up by id in the activity again and replaces its content.
 */
package app.feature.booking

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.extensions.setImageFromUrl
import com.weldalor.seven.R
import com.weldalor.seven.more.bookings.PastEventBookingDetailActivity

/** Shows the thank-you content on the past booking's screen. */
class PastEventBookingObserver(private val activity: PastEventBookingDetailActivity) :
    Observer<PastEventBookingViewModel.ThankYouContent> {
    override fun onChanged(value: PastEventBookingViewModel.ThankYouContent) {
        // The default arguments apply here: no placeholder, centre crop, no circle crop, and
        // mutate, so the new image fades in over the old.
        activity.findViewById<ImageView>(R.id.image).setImageFromUrl(value.imageUrl)
        activity.findViewById<TextView>(R.id.title).text = value.header
        activity.findViewById<TextView>(R.id.description).text = value.body
        activity.findViewById<TextView>(R.id.date).text = value.date
        activity.findViewById<TextView>(R.id.house_name).text = value.venueName
    }
}
