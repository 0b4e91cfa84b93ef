/*
 * Validates the form, runs the login call and reports back through three observed fields: loading
 * is true from the call's start until either callback runs, errorMessage holds the text to show or
 * null, and nextScreen gets the Intent on success. The subscription is kept in disposables, and
 * results are observed on the main thread because the callbacks set LiveData values directly.
 */
package app.auth.flow

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.account.di.AccountInteractor
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.SingleLiveEvent
import app.core.result.Result
import app.json.results.UnauthorizedResult
import app.notification.NavigationRouter
import app.notification.NotificationType
import com.weldalor.seven.R
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The sign-in form's view model: signs in with e-mail and password (tokens stored, account fetched
 * and saved), then posts the screen NavigationRouter picks; a refused sign-in posts its message.
 */
class LoginViewModel(
    analyticsManager: AnalyticsManager,
    val accountInteractor: AccountInteractor,
    val navigationRouter: NavigationRouter
) : BaseViewModel(analyticsManager, null, 2) {

    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)
    val nextScreen = SingleLiveEvent<Intent>()

    fun signIn(context: Context, email: String, password: String) {
        val appContext = context.applicationContext
        // Blank fields stop here without a call, and input of only whitespace counts as blank.
        if (email.isBlank() || password.isBlank()) {
            errorMessage.value = appContext.getString(R.string.login_missing_fields)
            return
        }
        errorMessage.value = null
        loading.value = true
        // Only the e-mail is trimmed, and the password is sent exactly as typed.
        disposables.add(
            accountInteractor.login(email.trim(), password, CLIENT_SECRET, CLIENT_ID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    loading.value = false
                    if (result is Result.Value<*>) {
                        nextScreen.l(
                            NavigationRouter.createIntent(
                                navigationRouter, appContext, false, "", NotificationType.NOT_NOTIFICATION, true, false, 62
                            )
                        )
                    } else {
                        // Any result other than a Value is a refused sign-in: a failure is logged
                        // and messageOf picks the text.
                        analytics.logActionEvent(AnalyticsManager.Action.SignInMemberFail, null)
                        errorMessage.value = messageOf(appContext, result)
                    }
                }, { error ->
                    loading.value = false
                    // A thrown error shows the general message, not a server detail.
                    handleError(error)
                    errorMessage.value = appContext.getString(R.string.error_general)
                })
        )
    }

    private fun messageOf(context: Context, result: Result<*, *>): String = when {
        // Unauthorized is matched by identity with the shared instance. A non-blank detail is
        // shown as is, while an Error with a blank detail, or a result that is not an Error, gets
        // the general message.
        result is Result.Error<*> && result.error === UnauthorizedResult.INSTANCE ->
            context.getString(R.string.login_wrong_credentials)
        result is Result.Error<*> && result.detail.isNotBlank() -> result.detail
        else -> context.getString(R.string.error_general)
    }

    companion object {
        // The app's OAuth client, as the change-password re-login sends it.
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    }
}
