package app.interests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base.ListItem
import app.base2.BaseViewModel
import app.base2.SingleLiveEvent
import app.base2.ViewModelContract
import app.core.result.Result
import app.interests.ui.SectionItem
import app.network.api.request.InterestsRequest
import com.weldalor.seven.network.core.models.Interest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The edit-interests view model (InterestsBottomSheet): every interest of the club as pills under
 * their category, with the member's picks selected. From 3 to 10 picks: fewer keep the confirm
 * button off, an 11th is refused with maxInterestsError.
 */
class MembershipClient(
    analyticsManager: AnalyticsManager,
    private val dispatcher: CoroutineDispatcher,
    private val requestFactory: CoreRequestFactoryHolder
) : BaseViewModel(analyticsManager, dispatcher), ViewModelContract {

    companion object {
        const val MIN_INTERESTS = 3
        const val MAX_INTERESTS = 10
    }

    /** One interest's pill. */
    class Item(@JvmField val interest: Interest, @JvmField var selected: Boolean, @JvmField val onClick: (Item) -> Unit) : ListItem {
        override val key: Any? get() = interest.id
    }

    /** The sheet's rows: section headers and pills. */
    @JvmField val items = d0.p.h0_2<List<ListItem>>()

    val selectedInterests: LiveData<List<ListItem>> get() = items

    /** Adapter position of a pill whose selection changed. */
    @JvmField val itemChanged = d0.p.h0_2<Int>()

    val maxInterestsError = SingleLiveEvent<Unit>()

    /** Whether the picks can be confirmed (at least MIN_INTERESTS). */
    val interestsConfirmed = MediatorLiveData<Boolean>().apply {
        addSource(items, InterestsListObserver(this, this@MembershipClient))
        addSource(itemChanged, InterestsCountObserver(this, this@MembershipClient))
    }

    /** The member's interests when the sheet opened. */
    var currentInterests: List<Interest> = emptyList()

    private var pending: List<Interest> = emptyList()

    /** Set while the list is asked for and once it has come; a failed answer clears it. */
    @Volatile private var requested = false
    private val errorEvents = SingleLiveEvent<Any>()

    override fun getEvents(): SingleLiveEvent<Any> = errorEvents

    public override fun onCleared() = super.onCleared()

    override fun onSetup() {
        if (items.value == null && !requested) load()
    }

    /** Selects exactly these interests (once the list has loaded). */
    fun setSelectedInterests(interests: List<Interest>) {
        pending = interests
        val rows = items.value ?: return onSetup()
        val ids = interests.map { it.id }.toSet()
        rows.forEachIndexed { index, row ->
            if (row is Item && row.selected != row.interest.id in ids) {
                row.selected = !row.selected
                itemChanged.l(index)
            }
        }
    }

    /** The picked interests, in list order. */
    fun getSelection(): List<Interest> =
        items.value.orEmpty().filterIsInstance<Item>().filter { it.selected }.map { it.interest }

    /** Clears every pick. */
    fun reset() = setSelectedInterests(emptyList())

    fun load() {
        requested = true
        viewModelScope.launch(coroutineContext) {
            val result = withContext(dispatcher) {
                requestFactory.coreRequestFactory.execute(InterestsRequest(null, 200))
            }
            if (result is Result.Value) {
                val ids = pending.map { it.id }.toSet()
                items.j((result.value as List<Interest>).groupBy { it.category.orEmpty() }.flatMap { (category, interests) ->
                    listOf<ListItem>(SectionItem(category)) +
                        interests.map { Item(it, it.id in ids, ::onItemClicked) }
                })
            } else {
                requested = false
                errorEvents.j(result)
            }
        }
    }

    private fun onItemClicked(item: Item) {
        if (!item.selected && getSelection().size >= MAX_INTERESTS) {
            maxInterestsError.l(Unit)
            return
        }
        item.selected = !item.selected
        itemChanged.l(items.value.orEmpty().indexOf(item))
    }
}
