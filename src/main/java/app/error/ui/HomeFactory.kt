/*
 * Feeds the home feed from PerksRepository. items carries the latest list emitted by
 * observeMembers, loading mirrors whether the repository's UI state is Loading, and errors carries
 * repository events turned into ErrorMessage values. Error collection starts once in init, and
 * each onSetup launches a collector of the member flow.
 */
package app.error.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base.ListItem
import app.base.error.ErrorMessage
import app.base2.BaseViewModel
import app.base2.UiState
import app.deeplink.UriHolder
import app.discover.data.PerksRepository
import app.membership.AccountPreferences
import app.storage.VenueAttendance
import app.ui.util.StringResolver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The home tab's view model: the feed's sections (loaded again on every setup), whether a
 * section loads, and a message for each failed load.
 */
class HomeFactory(
    val interactor: PerksRepository,
    val userManager: AccountPreferences,
    val uriHolder: UriHolder,
    val venueAttendance: VenueAttendance,
    val strings: StringResolver,
    analyticsManager: AnalyticsManager
) : BaseViewModel(analyticsManager, null, 2) {

    private val itemsData = MutableLiveData<List<ListItem>>()
    val items: LiveData<List<ListItem>> get() = itemsData

    /** True while any section loads. */
    val loading: LiveData<Boolean> = interactor.uiState.asLiveData().map { it == UiState.Loading }

    private val errorData = MutableLiveData<ErrorMessage>()
    val errors: LiveData<ErrorMessage> get() = errorData

    init {
        viewModelScope.launch(exceptionHandler) {
            // Each event goes through ErrorMessageCollector, which uses the string resolver,
            // before the inner collector posts the message to errorData. Collection lasts as long
            // as viewModelScope.
            interactor.observeEvents().collect(ErrorMessageCollector(FlowCollector { errorData.value = it }, strings))
        }
    }

    override fun onSetup() {
        viewModelScope.launch(exceptionHandler) {
            // Each emission replaces the whole list in itemsData.
            interactor.observeMembers(false).collect { itemsData.value = it }
        }
    }
}
