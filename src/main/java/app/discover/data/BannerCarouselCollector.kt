/*
 * Emits one list holding a single banner item: the friends banner when the membership subscription
 * type is FRIENDS, otherwise the default banner.
 */
package app.discover.data

import app.feed.animation.item.AnimationItem
import app.home.sections.HomeSectionItems
import app.membership.SubscriptionType
import kotlinx.coroutines.flow.FlowCollector

class BannerCarouselCollector(
    private val interactor: HomeInteractorImpl
) {

    suspend fun collect(
        collector: FlowCollector<List<AnimationItem>>
    ) {
        // The subscription type is read once per call, so a later membership change shows only
        // when collect runs again.
        collector.emit(
            listOf(
                AnimationItem(
                    if (this.interactor.membership.subscriptionType() == SubscriptionType.FRIENDS)
                        HomeSectionItems.FRIENDS_BANNER
                    else HomeSectionItems.DEFAULT_BANNER
                )
            )
        )
    }
}
