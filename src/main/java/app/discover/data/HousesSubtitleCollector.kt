/*
 * Emits exactly one list to the given collector, holding a single subtitle item whose string
 * resource is chosen by the subscription type given at construction; the class is a suspending
 * function over a FlowCollector, so it runs when invoked with one.
 */
package app.discover.data

import app.feed.animation.HousesSubtitleItem
import app.membership.SubscriptionType
import com.weldalor.seven.R
import kotlinx.coroutines.flow.FlowCollector

class HousesSubtitleCollector(private val subscriptionType: SubscriptionType) :
    suspend (FlowCollector<List<Any>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Any>>) {
        // Only FRIENDS gets the friends wording; every other subscription type falls to the
        // general subtitle.
        val subtitleStrRes = if (subscriptionType == SubscriptionType.FRIENDS) {
            R.string.our_houses_subtitle_friends
        } else {
            R.string.our_houses_subtitle
        }

        val items = listOf(HousesSubtitleItem(subtitleStrRes))

        collector.emit(items)
    }
}
