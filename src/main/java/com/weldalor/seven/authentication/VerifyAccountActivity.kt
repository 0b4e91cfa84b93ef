/*
 * An MVVM activity for the verify-account screen. Its buttons either ask the inherited viewModel
 * to resend the verification email or log out and close the screen. Loading state and events from
 * the view model are passed back to this activity and to VerifyAccountEmailSentNavigator.
 */
package com.weldalor.seven.authentication

import android.os.Bundle

import com.weldalor.seven.common.views.LoadingView

import app.extensions.setOnClickAction
import app.notification.VerifyAccountEmailSentNavigator
import app.notification.VerifyAccountViewModel
import app.ui.util.NavigationHelper
import app.base2.BaseMvvmActivity
import app.base2.LoadingHost
import app.base2.ViewModelHost

import com.weldalor.seven.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_verify_account.*

class VerifyAccountActivity : BaseMvvmActivity<VerifyAccountViewModel>(), LoadingHost, ViewModelHost {

    @Inject
    lateinit var logoutUtil: NavigationHelper

    companion object {
        const val DEFAULT_STATE = 0
    }

    // Comes from the synthetic import of activity_verify_account, so it resolves only once that
    // layout is the content view.
    override fun getLoadingView(): LoadingView = activity_verify_account_loading_view

    override fun getViewModel(): VerifyAccountViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resend_verification_link.setOnClickAction {
            viewModel.resendVerificationEmail()
        }

        return_to_sign_in.setOnClickAction {
            logoutUtil.logout(true)
            finish()
        }

        observeLoadingState(this)
        bindViewModel()

        // The activity is the lifecycle owner, so events stop arriving once it is destroyed.
        viewModel.liveEvents.observe(this, VerifyAccountEmailSentNavigator(this))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_verify_account
    }

    override fun getViewModelClass(): Class<VerifyAccountViewModel> = VerifyAccountViewModel::class.java
}
