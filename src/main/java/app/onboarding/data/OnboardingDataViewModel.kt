/*
 * onSetup fetches the privacy policy while none is held. onConsentSelected sends the analytics
 * choice to the server; only when the request succeeds is it stored locally and the next gate's
 * intent posted. uiState is Loading for the duration of the request and Idle again afterwards.
 */
package app.onboarding.data

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.UiState
import app.core.result.Result
import app.membership.AccountPreferences
import app.membership.AnalyticsConsent
import app.network.api.request.PatchAccountAttributes
import app.notification.NavigationRouter
import app.ui.util.RequestBuilder
import com.weldalor.seven.network.core.models.AccountUpdate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Data consent gate: loads the privacy policy (PrivacyPolicyLoader) and stores the member's
 * analytics answer on the account and on the device, then posts the next gate's intent.
 */
class OnboardingDataViewModel(
    @JvmField val repository: RequestBuilder,
    @JvmField val userManager: AccountPreferences,
    @JvmField val navigationRouter: NavigationRouter,
    analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher) {

    @JvmField val uiState = MutableLiveData<UiState>(UiState.Idle)
    /** The privacy policy as HTML; null when the server has none. */
    @JvmField val privacyPolicy = MutableLiveData<String?>()
    @JvmField val nextIntent = MutableLiveData<Intent>()

    fun setUiState(state: UiState) {
        uiState.value = state
    }

    override fun onSetup() {
        // A held policy is not refetched on later setups, but while the value is still null every
        // setup starts another load.
        if (privacyPolicy.value == null) {
            // The loader's body runs inside this coroutine, on its context.
            viewModelScope.launch(coroutineContext) { PrivacyPolicyLoader(this@OnboardingDataViewModel, null).invokeSuspend(Unit) }
        }
    }

    fun onConsentSelected(context: Context, accepted: Boolean) {
        viewModelScope.launch(coroutineContext) {
            setUiState(UiState.Loading)
            val update = AccountUpdate().apply { analyticsConsent = accepted }
            // Only a Result.Value counts as success. On any other result nothing is stored, no
            // intent is posted, and the member can choose again.
            if (repository.create(PatchAccountAttributes(update)) is Result.Value) {
                userManager.setAnalyticsConsent(if (accepted) AnalyticsConsent.ACCEPTED else AnalyticsConsent.REJECTED)
                // The arguments match those ConnectionDataSource.finishIntro uses for the next
                // gate.
                nextIntent.value = NavigationRouter.createIntent(navigationRouter, context, false, null, null, false, false, 62)
            }
            // The state returns to Idle after both success and failure.
            setUiState(UiState.Idle)
        }
    }
}
