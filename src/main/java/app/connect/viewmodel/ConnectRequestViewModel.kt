/*
 * Sends a connect request for one profile and reports the outcome through loading state, a
 * one-shot success event and the shared error channel. State and error handling come by delegation
 * from DefaultStateViewModel and ErrorViewModelImpl, so ConnectRequestSheet can observe them
 * through its host interfaces.
 */
package app.connect.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.SingleLiveEvent
import app.base2.StateViewModel
import app.base2.UiState
import app.connect.mynetwork.MutualConnectionsRepository
import app.core.result.Result
import com.weldalor.seven.network.core.models.MutualConnectionRequests
import com.weldalor.seven.network.core.models.Profile
import kotlinx.coroutines.launch
import moe.banana.jsonapi2.HasOne

class ConnectRequestViewModel(private val profileId: String
                              , private val repository: MutualConnectionsRepository
                              , analyticsManager: AnalyticsManager) : BaseViewModel(analyticsManager), StateViewModel by DefaultStateViewModel(), ErrorViewModel by ErrorViewModelImpl() {

    /**
     * Carries no payload and fires only when the request returns Result.Value.
     */
    val successEvent = SingleLiveEvent<Any>()

    fun sendConnectRequest(message: String) {
        viewModelScope.launch(coroutineContext) {
            // Loading is set before the request and Idle after it, on success and error alike.
            setState(UiState.Loading)

            // The analytics event fires before the request, so it is recorded even when the
            // request fails.
            analyticsManager.fire(AnalyticsManager.AnalyticsEvent.ProfileConnectMessageSent, mapOf("recipient_global_id" to profileId))

            // Only the message and the recipient profile are set, and the profile is identified by
            // profileId alone; the other three fields stay null.
            val response = repository.acceptConnectionRequest(MutualConnectionRequests(
                    message,
                    null,
                    null,
                    null,
                    HasOne(Profile().apply { id = profileId })
            ))

            if (response is Result.Value) {
                successEvent.call()
            }

            if (response is Result.Error) {
                postGenericError()
            }

            setState(UiState.Idle)
        }
    }

    interface ConnectRequestViewModelFactory {
        fun create(profileId: String) : ConnectRequestViewModel
    }
}
