package app.client.main.book.chat

import app.base2.ErrorViewModel
import app.base2.StateViewModel
import app.booking.events.EventsDataSource
import app.booking.events.EventsDataSourceHelper
import app.event.model.EventStateResolver
import app.event.model.EventType
import app.events.ExploreFactory
import app.events.presenter.HousePreferencesPresenter
import app.preferences.housepreferences.ReadOnlyVenueList
import app.ui.util.RequestBuilder
import app.ui.util.RequestMapper
import com.weldalor.seven.network.core.models.EventCategory

/** The options the explore lists are built with. */
class ChatOptionsProvider {

    /**
     * Builds the page sources of the explore lists: over the requests, the member's events filter,
     * the row factory and the booking phases.
     */
    class ChatOptionsBuilder(
        val zipRequestsUtil: RequestBuilder,
        val filterManager: HousePreferencesPresenter,
        val errorInteractor: RequestMapper,
        val exploreFactory: ExploreFactory,
        val eventStatusHelper: EventStateResolver
    ) {
        fun build(
            event: EventType,
            venues: ReadOnlyVenueList,
            categories: List<EventCategory>,
            loadable: StateViewModel,
            errorable: ErrorViewModel
        ): EventsDataSource = EventsDataSourceHelper(
            event, zipRequestsUtil, filterManager, errorInteractor, exploreFactory, eventStatusHelper,
            venues, categories, loadable, errorable
        )
    }
}
