package app.onboarding.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.SingleLiveEvent
import app.base2.UiState
import app.core.result.Result
import app.membership.AccountPreferences
import app.membership.SubscriptionType
import app.network.api.request.GetFriendsTerms
import app.network.api.request.GetStaticPages
import app.network.error.State
import app.notification.NavigationRouter
import app.ui.util.RequestBuilder
import com.weldalor.seven.network.core.models.StaticPages
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Terms gate: loads the membership terms (the friends terms for a FRIENDS subscription) and, on
 * agree, patches the account's terms consent (AgreeClickedCoroutine), then asks for the next gate.
 */
class OnboardingTermsViewModel(
    @JvmField val requestBuilder: RequestBuilder,
    @JvmField val accountPreferences: AccountPreferences,
    @JvmField val navigationRouter: NavigationRouter,
    analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher) {

    @JvmField val uiState = MutableLiveData<UiState>(UiState.Idle)
    /** The terms as HTML. */
    @JvmField val termsText = MutableLiveData<String>()
    /** Set when the terms could not be loaded: there is nothing to agree to. */
    @JvmField val termsError = MutableLiveData<String>()
    /** Posted once the consent is stored: the screen moves on to the next gate. */
    @JvmField val navigationEvent = SingleLiveEvent<Any>()
    /** Posted when a request failed: the screen shows its error dialog. */
    @JvmField val errorEvent = SingleLiveEvent<Any>()

    fun setUiState(state: UiState) {
        uiState.value = state
    }

    override fun onSetup() {
        if (termsText.value == null) {
            viewModelScope.launch(coroutineContext) { loadTerms() }
        }
    }

    private fun loadTerms() {
        setUiState(UiState.Loading)
        val result: Result<State, *> = if (accountPreferences.subscriptionType == SubscriptionType.FRIENDS) {
            requestBuilder.create(GetFriendsTerms())
        } else {
            requestBuilder.create(GetStaticPages())
        }
        when (result) {
            is Result.Value -> {
                val page = when (val value = result.value) {
                    is StaticPages -> value
                    is List<*> -> value.filterIsInstance<StaticPages>().firstOrNull { it.id == "TERMS_AND_CONDITIONS" }
                    else -> null
                }
                if (page != null) termsText.value = page.body else termsError.value = ""
            }
            is Result.Error -> {
                termsError.value = result.error.toString()
                handleError(this, result.error)
            }
            else -> Unit
        }
        setUiState(UiState.Idle)
    }

    fun agreeClicked() {
        viewModelScope.launch(coroutineContext) { AgreeClickedCoroutine(this@OnboardingTermsViewModel, null).invokeSuspend(Unit) }
    }

    companion object {
        /** Passes a failed request's error on to the screen. */
        @JvmStatic
        fun handleError(viewModel: OnboardingTermsViewModel, error: State) {
            e.f.c.l.e_2.a().b(error.toString())
            viewModel.errorEvent.value = error
        }
    }
}
