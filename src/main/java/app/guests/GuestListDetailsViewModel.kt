package app.guests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.NoticeboardController
import app.base2.SingleLiveEvent
import app.base2.UiState
import app.core.request.CoreRequestGateway
import app.core.result.Result
import app.membership.AccountPreferences
import app.network.api.request.CreateInvite
import app.network.api.request.InvitePatchRequest
import app.network.error.State
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls
import com.weldalor.seven.network.core.models.GuestList
import com.weldalor.seven.network.core.models.Invite
import com.weldalor.seven.network.core.models.InviteUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * One guest list (GuestListDetailsActivity): its house and date, its guests (added, renamed,
 * taken off), the title, and deleting the whole list. Guests can be changed until the list's day
 * has passed.
 */
class GuestListDetailsViewModel(
    @JvmField val repository: GuestListRepository,
    @JvmField val requests: CoreRequestGateway,
    @JvmField val itemFactory: GuestListFormItemFactory,
    @JvmField val userManager: AccountPreferences,
    analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher),
    NoticeboardController by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    @JvmField
    var guestListID: String? = null

    @JvmField
    var guestList: GuestList? = null

    @JvmField
    var invites: MutableList<Invite>? = null

    /** A failed request: the screen shows the general error. */
    @JvmField
    val errorHandler = ErrorHandler()

    @JvmField
    val guestListDeleted = SingleLiveEvent<Any>()

    val items = MutableLiveData<List<Any>>()
    val title = MutableLiveData<String>()
    val editable = MutableLiveData<Boolean>()

    /** Whether the screen offers Done: for a list just made. */
    val showDone = MutableLiveData<Boolean>()

    fun setLoadingState(state: UiState) = setState(state)

    fun load(id: String) {
        guestListID = id
        launchInBackground(FetchGuestListCoroutine(this, id, null))
    }

    fun deleteGuestList() = launchInBackground(DeleteGuestListCoroutine(this, null))

    fun addGuest(name: String) = change { requests.fetchNow(CreateInvite(guestListID, name)) }

    fun removeGuest(inviteId: String) = change { repository.updateInvite(guestListID!!, inviteId) }

    /** The list's house and date, then its guests (those taken off left out). */
    fun emitItems(list: GuestList, invites: List<Invite>) {
        val date = list.date
        val rows = mutableListOf<Any>(
            GuestListFormItem.Form(
                itemFactory.create(list.venue, false),
                FormDateItem(R.string.label_date, if (date == null) "" else DefaultImpls.formatDate(date, list.venue.timeZone), false)
            ),
            GuestListFormItem.Text(R.string.guestlist_guests)
        )
        invites.filter { it.status != InvitationStatus.REMOVED.name }.forEach { invite ->
            val status = InvitationStatus.values().firstOrNull { it.name.equals(invite.status, true) }
            rows += GuestListFormListItem.GuestItem(invite.id, invite.guestName, status, status != null)
        }
        items.postValue(rows)
    }

    /** Guests can be added or changed until the list's day is over. */
    fun updateActions() {
        val date = guestList?.date
        editable.postValue(date == null || !date.before(Date(System.currentTimeMillis() - DAY)))
    }

    fun updateTitle() = title.postValue(guestList?.name.orEmpty())

    /** Runs a change of the guests in the background, then reads the list again. */
    internal fun change(request: () -> Result<State, *>) {
        viewModelScope.launch(coroutineContext) {
            setState(UiState.Loading)
            val result = request()
            setState(UiState.Idle)
            if (result is Result.Error) errorHandler.handleError(result.error) else load(guestListID!!)
        }
    }

    private fun launchInBackground(coroutine: Any) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(coroutineContext, block = coroutine as suspend CoroutineScope.() -> Unit)
    }

    inner class ErrorHandler {
        fun handleError(state: State) = postError(state.toString())
    }

    companion object {
        private const val DAY = 24 * 3600 * 1000L
    }
}

/** Renames a guest on the list, then shows the list again. */
suspend fun renameGuestCoroutine(viewModel: GuestListDetailsViewModel, inviteId: String, newName: String) {
    viewModel.change {
        viewModel.requests.fetchNow(InvitePatchRequest(InviteUpdate(newName).apply { id = inviteId }))
    }
}
