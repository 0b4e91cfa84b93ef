package app.base2

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * A screen as its view model sees it: the lifecycle its observers follow and its context.
 * ViewContext is the same contract for Java callers.
 */
interface BookingSubscriber {
    val lifecycleOwner: LifecycleOwner

    fun get_context(): Context?
}
