/*
 * View model that loads the member's account once on setup and exposes it, together with a URL to
 * open, as read-only LiveData backed by private MutableLiveData, so only this class writes either
 * value.
 */
package e.b.a.f.membershipdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.core.result.Result
import app.mobile.main.common.data.Repository
import com.weldalor.seven.network.core.models.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Membership details: the member's account for the card and membership lines ([account]), and the
 * page a link asks to open ([webViewUrl]).
 */
class NotificationsViewModel(
    private val repository: Repository,
    analyticsManager: AnalyticsManager,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher), ErrorViewModel by ErrorViewModelImpl() {

    private val accountData = MutableLiveData<Account>()
    private val urlData = MutableLiveData<String>()

    val account: LiveData<Account> get() = accountData
    val webViewUrl: LiveData<String> get() = urlData

    override fun onSetup() {
        viewModelScope.launch(exceptionHandler) {
            // The repository call runs on the injected dispatcher, while the result is handled
            // back in viewModelScope on the main thread, so setting value directly is allowed; an
            // error result is posted as its text, and any other result kind changes nothing.
            when (val result = withContext(dispatcher) { repository.getAccount() }) {
                is Result.Value -> accountData.value = result.value
                is Result.Error -> postError(result.error.toString())
                else -> Unit
            }
        }
    }

    fun openUrl(url: String) {
        urlData.value = url
    }
}
