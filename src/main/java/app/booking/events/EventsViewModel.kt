package app.booking.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.AnalyticsManager
import app.base.ListItem
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.StateViewModel
import app.client.main.book.chat.ChatOptionsProvider
import app.event.model.EventType
import app.preferences.housepreferences.HousePreferencesRepository
import com.weldalor.seven.network.core.models.EventCategory
import kotlinx.coroutines.Dispatchers

/**
 * The explore tab's list: the events of the kind chosen ([eventType]), a page of ten at a time,
 * with the event categories to name them by; [refresh] loads it anew (after a pull or a new
 * filter). Loading and errors of the pages show through this view model.
 */
class EventsViewModel(
    apiService: AnalyticsManager,
    private val categoryRepository: EventCategoryRepository,
    val venueService: AnalyticsManager,
    private val preferenceStore: ChatOptionsProvider.ChatOptionsBuilder,
    private val userStore: HousePreferencesRepository
) : BaseViewModel(apiService, Dispatchers.IO),
    StateViewModel by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    /** The member's events filter, per kind of event. */
    val filterManager get() = preferenceStore.filterManager

    private var categories: List<EventCategory> = emptyList()
    private var source: DataSource<Int, ListItem>? = null

    /** The kind of event listed; a new kind loads its list. */
    var eventType: EventType = EventType.MEMBER_EVENT
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }

    private val categoriesObserver = Observer<List<EventCategory>> {
        categories = it
        refresh()
    }

    val pagedList: LiveData<PagedList<ListItem>> = LivePagedListBuilder(
        object : DataSource.Factory<Int, ListItem>() {
            override fun create(): DataSource<Int, ListItem> =
                preferenceStore.build(eventType, userStore.getVenues(), categories, this@EventsViewModel, this@EventsViewModel)
                    .also { source = it }
        },
        PagedList.Config.Builder().setPageSize(EventsDataSource.PAGE_SIZE).setEnablePlaceholders(false).build()
    ).build()

    init {
        categoryRepository.observeCategories().observeForever(categoriesObserver)
    }

    /** Loads the list anew. */
    fun refresh() {
        source?.invalidate()
    }

    override fun onCleared() {
        categoryRepository.observeCategories().removeObserver(categoriesObserver)
        categoryRepository.cancel()
        super.onCleared()
    }
}
