/*
 * Opens the event details screen for a tapped event item, passing its id and image URL, and starts
 * it for a result so the fragment is told when it finishes. When the tapped image view is given,
 * the screen opens with a shared-element transition from that image.
 */
package app.book.digital

import android.app.Activity
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import app.events.items.TaggedItem
import com.weldalor.seven.R
import com.weldalor.seven.book.digital.DigitalEventsFragment
import com.weldalor.seven.book.eventdetails.EventDetailsActivity

internal class DigitalEventItemClickFunction(
    private val receiver: DigitalEventsFragment
) : (TaggedItem, ImageView?, Int) -> Unit {

    override operator fun invoke(item: TaggedItem, imageView: ImageView?, position: Int) {
        val intent = EventDetailsActivity.createIntent(receiver.activity, item.id, item.imageUrl)
        // With a null image view, options stays null and the activity starts with no transition
        // bundle.
        val options = imageView?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                receiver.activity as Activity,
                it,
                receiver.getString(R.string.events_event_image_description)
            )
        }
        // Request code for the event details result
        receiver.startActivityForResult(intent, 2976, options?.toBundle())
    }
}
