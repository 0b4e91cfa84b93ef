/*
 * Handles a tap on the block button by unblocking when the member is known to be blocked, and
 * otherwise logging a confirmation event and blocking. The block request runs in the view model's
 * scope, so it keeps running after the sheet's view is gone, until the view model is cleared.
 */
package app.messaging.blockuser

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.UiState
import app.base2.showGenericError
import app.core.result.Result
import kotlinx.coroutines.launch

class MessagingBlockClickListener (private val fragment: BlockUserBottomSheet) :
    View.OnClickListener {
    override fun onClick(view: View?) {

        fragment.viewModel.apply {
            // Toggles between unblocking an already blocked member and blocking them
            when (isBlocked.value) {
                // Only an explicit true unblocks; a null value, from a pending or failed fetch,
                // falls through to blocking.
                true -> unblockMember()
                else -> {
                    // Logged before the request, so it records the tap even if the block then
                    // fails.
                    analyticsManager.logEvent(AnalyticsManager.Event.MessagingUserBlockConfirm, Bundle().apply {
                        putString(
                            "recipient_global_id",
                            recipientUserId
                        )
                        putBoolean(
                            "messages_are_empty",
                            messagesAreEmpty
                        )
                    })
                    // Same loading, success and error handling as unblockMember, but calling
                    // blockMember.
                    viewModelScope.launch(dispatcher) {
                        setUiState(UiState.Loading)
                        val result = repo.blockMember(recipientUserId)
                        if (result is Result.Value) {
                            memberBlockedEvent.postValue(Unit)
                        }
                        if (result is Result.Error) {
                            showGenericError()
                        }
                        setUiState(UiState.Idle)
                    }
                }


            }
        }
    }
}
