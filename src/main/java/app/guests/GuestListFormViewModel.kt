package app.guests

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.NoticeboardController
import app.base2.SingleLiveEvent
import app.core.result.Result
import app.extensions.isAlwaysOpen
import app.onboarding.regions.HouseManager
import com.weldalor.seven.network.core.models.Venue
import d0.p.f0_2
import d0.p.h0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * A new guest list (NewGuestListActivity): the house (the member's home house to start with) and
 * the date chosen, confirm enabled once both are, and the list made on the server; a house that
 * is closed (no opening hours, not a co-working house) cannot take guests.
 */
class GuestListFormViewModel(
    private val repository: GuestListRepository,
    @JvmField val houseManager: HouseManager,
    @JvmField val itemFactory: GuestListFormItemFactory,
    analyticsManager: AnalyticsManager,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher),
    NoticeboardController by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    @JvmField
    var selectedDate: Date? = null

    @JvmField
    var selectedVenue: Venue? = null

    @JvmField
    val dateItem = h0_2<FormDateItem>()

    @JvmField
    val houseItem = h0_2<GuestListFormHouseItem>()

    /** The chosen date, as the confirm rule reads it. */
    @JvmField
    val selectedGuests = dateItem

    /** The chosen house, as the pickers and the confirm rule read it. */
    @JvmField
    val selectedHouse = houseItem

    val confirmEnabled = f0_2<Boolean>().also {
        it.addSource(houseItem, HouseSelectionEnabledObserver(it, this))
        it.addSource(dateItem, GuestSelectionEnabledObserver(it, this))
    }

    val closedHouseError = SingleLiveEvent<Unit>()

    /** The new list's id once it is made. */
    val guestListCreated = SingleLiveEvent<String>()

    init {
        viewModelScope.launch(Dispatchers.Main, block = EmitInitialHouseCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun createGuestList() {
        val venue = selectedVenue ?: return
        val date = selectedDate ?: return
        if (!venue.isAlwaysOpen()) {
            closedHouseError.l(Unit)
            return
        }
        viewModelScope.launch(exceptionHandler) {
            showLoading()
            val name = "${venue.name} ${dateItem.value?.value.orEmpty()}".trim()
            val result = withContext(dispatcher) { repository.createGuestList(name, venue.id, date, null) }
            showIdle()
            when (result) {
                is Result.Value -> guestListCreated.l(result.value.id)
                is Result.Error -> postError(result.detail)
                else -> Unit
            }
        }
    }

    /** The house row factory, under the name the new guest list screen reads. */
    val itemMapper: GuestListFormItemFactory
        get() = itemFactory
}
