package app.messaging.report

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import android.os.Bundle
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.SingleLiveEvent
import app.base2.StateViewModel
import app.connect.mynetwork.MutualConnectionsRepository
import app.core.result.Result
import app.network.error.State

/**
 * The report sheet's view model: the member reported (currentUserId), whether the two had
 * messages, the request's state and its outcome.
 */
class ReportPresenter(
    val currentUserId: String,
    val messagesAreEmpty: Boolean,
    val connectionsRepository: MutualConnectionsRepository,
    analyticsManager: AnalyticsManager
) : BaseViewModel(analyticsManager), ErrorViewModel by ErrorViewModelImpl(), StateViewModel by DefaultStateViewModel() {

    /** Posted once the report is sent. */
    val reportSubmitted = SingleLiveEvent<Unit>()

    /** The dispatcher the screens launch this view model's work on: the main thread, where LiveData is set. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main

    /** Logs the action with the member reported and whether they had messages. */
    fun trackEvent(action: AnalyticsManager.Action) {
        analytics.logActionEvent(action, Bundle().apply {
            putString("recipient_global_id", currentUserId)
            putBoolean("messages_are_empty", messagesAreEmpty)
        })
    }

    fun track(action: AnalyticsManager.Action) = trackEvent(action)

    fun showError(message: String) = postError(message)

    interface PresenterFactory {
        /** The view model for the member's id and whether the chat had messages (the sheet's arguments). */
        fun create(id: String, flag: Boolean): ReportPresenter
    }
}

/**
 * Reports the member with the message (the repository's updateNote). The server's answer has no
 * body, which the client reads as an empty result: any answer but an error is a report sent.
 */
internal suspend fun MutualConnectionsRepository.reportMember(memberId: String, message: String): Result<State, Unit> =
    when (val result = updateNote(memberId, message)) {
        is Result.Error -> result
        else -> Result.Value(Unit)
    }

/** The report sheet's view model under the name its Kotlin callers use. */
typealias ReportUserBottomSheetViewModel = ReportPresenter
