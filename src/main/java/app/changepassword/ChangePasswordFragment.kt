/*
 * Runs a change-password screen that reads old, new and confirmation passwords from three inputs
 * and checks them locally. If they pass, it builds an Rx chain that gets the account, either the
 * cached one or a fresh fetch, and passes it with the passwords to ChangePasswordFunction. The
 * presenter made in createPresenter supplies the account interactor and analytics tracking that
 * this chain and onResume use. refreshView clears the form and shows a success dialog, and
 * showGenericErrorDialog maps an error code to a failure message.
 */
package app.changepassword

import android.os.Bundle
import android.view.View
import account.preference.MenuInjectors
import app.analytics.AnalyticsEvent
import app.account.di.AccountFetchTransformer
import app.base.BaseFilterFragment
import app.base.error.ErrorCodeMapping
import app.di.component.AppComponentImpl
import app.core.dialogs.DialogHelper
import app.extensions.addLoading
import app.extensions.getGeneralErrorCode
import app.extensions.setOnClickAction
import app.extensions.showNetworkError
import app.core.result.Result
import app.core.result.value
import app.network.api.request.GetAccountRequest
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_change_password.*

class ChangePasswordFragment : BaseFilterFragment<ChangePasswordPresenter>(), ChangePasswordView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getContentLayoutId(): Int
        = R.layout.fragment_change_password

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen records the screen name again.
        presenter.firebaseEventTracking.setScreenName(AnalyticsEvent.AccountChangePassword)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The editor listener and the click handler both get this fragment, which gives them
        // access to its public methods such as validateAndSubmit.
        confirm_pwd_input.setOnEditorActionListener(ChangePasswordEditorListener(this))
        save_changes_btn.setOnClickAction(ViewClickHandler(this))
    }

    override fun refreshView() {
        // All three inputs are cleared before the success dialog, so no password text stays in the
        // form behind it.
        old_pwd_input.setText("")
        new_pwd_input.setText("")
        confirm_pwd_input.setText("")

        val dialog = DialogHelper.createDialog(
            requireContext(),
            getString(R.string.change_password_success_header),
            getString(R.string.change_password_success_supporting),
            getString(R.string.dismiss_button_label)
        )
        dialog.show()
    }

    override fun createPresenter(): ChangePasswordPresenter {
        // The cast gives access to analyticsManagerProvider, and it throws ClassCastException if
        // App.appComponent is any other type.
        val appComponentImpl: AppComponentImpl = App.appComponent as AppComponentImpl
        return ChangePasswordPresenter(
            MenuInjectors.accountInteractorProvider.get(), appComponentImpl.analyticsManagerProvider.get(), appComponentImpl.analyticsManagerProvider.get())
    }

    override fun getLoadingView(): LoadingView {
        return change_pwd_loading_view
    }

    fun getConfirmPassword(): String {
        return confirm_pwd_input.text.toString()
    }

    fun getNewPassword(): String {
        return new_pwd_input.text.toString()
    }

    fun getOldPassword(): String {
        return old_pwd_input.text.toString()
    }

    override fun showGenericErrorDialog(message: Array<String>) {
        // The general error code from the message array is looked up in ErrorCodeMapping, and a
        // code that is not in the map falls back to the generic change_password_fail_supporting
        // text.
        val errorId =
            ErrorCodeMapping.errorCodes[message.getGeneralErrorCode()] ?: R.string.change_password_fail_supporting
        val dialog = DialogHelper.createDialog(
            requireContext(),
            getString(R.string.change_password_fail_header),
            getString(errorId),
            getString(R.string.change_password_fail_ok_cta),
            positiveListener = ChangePasswordDialogListener(this)
        )
        dialog.show()
    }

    fun validateAndSubmit() {
        // Every field is checked even after one fails, so all empty fields are flagged at once.
        // For example, if only the old password is filled, the new and confirm fields both show
        // more_password_error and nothing is sent. Setting error to "" on a filled field removes
        // an earlier message.
        var shouldSend = true
        if (getOldPassword().isNotEmpty()) {
            old_pwd_field.error = ""
        } else {
            old_pwd_field.error = getString(R.string.more_password_error)
            shouldSend = false
        }

        if (getNewPassword().isNotEmpty()) {
            new_pwd_field.error = ""
        } else {
            new_pwd_field.error = getString(R.string.more_password_error)
            shouldSend = false
        }

        if (getConfirmPassword().isNotEmpty()) {
            confirm_pwd_field.error = ""
        } else {
            confirm_pwd_field.error = getString(R.string.more_password_error)
            shouldSend = false
        }

        // Past this check the chain is observed on the main thread and wrapped by addLoading and
        // showNetworkError with the presenter. The result goes to ChangePasswordResultConsumer and
        // errors go to ErrorReportConsumer.INSTANCE.
        if (shouldSend) {
            val clientSecret = "YOUR_CLIENT_SECRET"
            val clientID = "YOUR_CLIENT_ID"

            // The match check runs only once all three fields are non-empty. A mismatch marks only
            // the confirm field and returns before any request is built.
            if (getNewPassword() != getConfirmPassword()) {
                confirm_pwd_field.error = getString(R.string.more_confirm_password_error)
                return
            } else {
                confirm_pwd_field.error = ""
            }

            // The values are read here once, so the chain uses what was typed at submit time and
            // not any later edits.
            val oldPwd: String = getOldPassword()
            val newPwd: String = getNewPassword()
            val confirmedPwd: String = getConfirmPassword()

            // Use the cached account if there is one, otherwise fetch and cache it first
            presenter.accountInteractor.account
                .run {
                    // With no cached account, the fetch asks for membership, profile and local
                    // house but not last attendance, and AccountFetchTransformer handles the
                    // response. Otherwise the cached account is wrapped with value() so that both
                    // branches emit a Result for the flatMap.
                    if (this == null)
                        presenter.accountInteractor.zipRequestsUtil.fetch(
                            GetAccountRequest(
                                includeMembership = true,
                                includeProfile = true,
                                includeLocalHouse = true,
                                includeLastAttendance = false
                            )
                        )
                            .compose(AccountFetchTransformer(presenter.accountInteractor))
                    else
                        Single.just(value(this))
                            .subscribeOn(Schedulers.io())
                }.let { it as Single<Result<*, *>> }.flatMap(
                    ChangePasswordFunction(
                        presenter,
                        oldPwd,
                        newPwd,
                        confirmedPwd,
                        clientSecret,
                        clientID
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .compose(addLoading(presenter))
                .compose(showNetworkError(presenter))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ChangePasswordResultConsumer(presenter) as io.reactivex.functions.Consumer<Any>,
                    ErrorReportConsumer.INSTANCE
                )
        }
    }

}
