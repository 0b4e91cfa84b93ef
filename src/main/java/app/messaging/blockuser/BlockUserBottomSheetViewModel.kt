/*
 * Loads whether one member is blocked and performs the unblock for the block sheet. On creation it
 * asks the repository for the blocked list and publishes the answer in isBlocked. Each repository
 * call is wrapped in Loading and Idle UI states, and a successful change fires memberBlockedEvent.
 * The click listener reads the public fields and scope here to run the block path itself.
 */
package app.messaging.blockuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.SingleLiveEvent
import app.base2.StateViewModel
import app.base2.UiState
import app.base2.showGenericError
import app.connect.mynetwork.MutualConnectionsRepository
import app.core.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("EXPERIMENTAL_API_USAGE", "UNCHECKED_CAST")
class BlockUserBottomSheetViewModel(
        val recipientUserId: String,
        val messagesAreEmpty: Boolean,
        val repo: MutualConnectionsRepository,
        analyticsManager: AnalyticsManager
) : BaseViewModel(analyticsManager), ErrorViewModel by ErrorViewModelImpl(),
        StateViewModel by DefaultStateViewModel() {
    /**
     * Fired once after either a successful unblock here or a successful block from the click
     * listener, so observers see each change only once.
     */
    val memberBlockedEvent = SingleLiveEvent<Unit>()
    /**
     * Stays unset until the initial fetch succeeds; a failed fetch leaves it null.
     */
    val isBlocked = MutableLiveData<Boolean>()

    /** The dispatcher the screens launch this view model's work on: the main thread, where LiveData is set. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main

    /**
     * Exposes the base class's analytics so the click listener can log the block confirmation.
     */
    val analyticsManager: AnalyticsManager get() = analytics

    init {
        // Runs once per view model instance, not once per view, so rotating the sheet does not
        // refetch.
        viewModelScope.launch(dispatcher) {
            setUiState(UiState.Loading)
            val result = repo.fetchBlockedMembers()
            if (result is Result.Value) {
                // A null blockedMembers list counts as not blocked.
                isBlocked.postValue(result.value.blockedMembers?.contains(recipientUserId) ?: false)
            }
            setUiState(UiState.Idle)
        }
    }

    /**
     * Only reached when isBlocked is true; an error shows the generic error and fires no event.
     */
    fun unblockMember() {
        viewModelScope.launch(dispatcher) {
            setUiState(UiState.Loading)
            val result = repo.unblockMember(recipientUserId)
            if (result is Result.Value) {
                memberBlockedEvent.postValue(Unit)
            }
            if (result is Result.Error) {
                showGenericError()
            }
            setUiState(UiState.Idle)
        }
    }

    /**
     * Implemented elsewhere; the fragment passes its parsed arguments here.
     */
    interface ViewModelFactory {
        fun create(userId: String, messagesEmpty: Boolean): BlockUserBottomSheetViewModel
    }
}
