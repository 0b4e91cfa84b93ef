package app.splash

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.account.di.AccountInteractor
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.SingleLiveEvent
import app.core.result.Result
import app.deeplink.EventRepository
import app.forceupdate.ForceUpdateClient
import app.forceupdate.ForceUpdateRequiredError
import app.forceupdate.ServerUnavailableError
import app.membership.AuthSession
import app.network.error.State
import app.notification.NavigationRouter
import app.notification.NotificationType
import com.weldalor.seven.splash.forceupdate.ForceUpdateActivity
import com.weldalor.seven.splash.maintenance.ServerMaintenanceActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The splash screen's view model: checks that the server still serves this app version, then,
 * for a signed-in member, refreshes the account, and posts the next screen NavigationRouter picks
 * (a deep link's URI goes along with it). A failed start posts the error state; refresh runs it
 * again.
 */
class ImageLoader(
    val navigationRouter: NavigationRouter,
    val forceUpdateClient: ForceUpdateClient,
    val accountInteractor: AccountInteractor,
    val authSession: AuthSession,
    val eventRepository: EventRepository?,
    analyticsManager: AnalyticsManager
) : BaseViewModel(analyticsManager, null, 2) {

    val intentLiveData = SingleLiveEvent<Intent>()
    val errorStateLiveData = SingleLiveEvent<Any>()

    /** The URI the app was opened with (a deep link or a notification), if any. */
    var deepLink: android.net.Uri? = null

    fun onIntent(context: Context, intent: Intent) {
        deepLink = intent.data
        refresh(context)
    }

    fun refresh(context: Context) {
        val appContext = context.applicationContext
        disposables.add(
            checkVersion(appContext)
                .flatMap { state -> if (state == State.Done) loadAccount() else Single.just<Any>(state) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ outcome -> onOutcome(appContext, outcome) }, { errorStateLiveData.l(it) })
        )
    }

    /** Done while the server serves this version; the force-update or maintenance error otherwise. */
    private fun checkVersion(context: Context): Single<State> = Single.fromCallable {
        val response = forceUpdateClient.forceUpdateApi.checkVersion(appVersion(context)).execute()
        when {
            response.isSuccessful -> State.Done
            response.code() == 426 -> ForceUpdateRequiredError.instance
            response.code() == 503 -> ServerUnavailableError.instance
            else -> State.Failure(response.code().toString())
        }
    }

    /** The account (saved for the gates) when signed in; Ready when nobody is. */
    private fun loadAccount(): Single<Any> =
        if (!authSession.isLoggedIn()) Single.just(State.Ready)
        else Single.fromCallable<Any> { accountInteractor.getAccount(true, false) }

    private fun onOutcome(context: Context, outcome: Any) {
        when {
            outcome === ForceUpdateRequiredError.instance ->
                intentLiveData.l(Intent(context, ForceUpdateActivity::class.java))
            outcome === ServerUnavailableError.instance ->
                intentLiveData.l(Intent(context, ServerMaintenanceActivity::class.java))
            outcome == State.Ready || outcome is Result.Value<*> || !authSession.isLoggedIn() ->
                intentLiveData.l(nextScreen(context))
            else -> errorStateLiveData.l(outcome)
        }
    }

    private fun nextScreen(context: Context): Intent {
        val intent = NavigationRouter.createIntent(
            navigationRouter, context, false, "", NotificationType.NOT_NOTIFICATION, true, false, 62
        )
        deepLink?.let { intent.data = it }
        return intent
    }

    private fun appVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"
    } catch (e: PackageManager.NameNotFoundException) {
        "0"
    }
}
