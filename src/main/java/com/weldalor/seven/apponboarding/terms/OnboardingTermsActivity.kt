/*
 * Wires the terms screen to its view model: the sheet's touch listener and the accept button feed
 * user input in, and five LiveData streams drive the terms text, the accept button, navigation, an
 * error dialog and the loading view. Each stream is observed with the activity as lifecycle owner,
 * so values arrive only while it is started.
 */
package com.weldalor.seven.apponboarding.terms

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.base.ErrorDialogFragment
import app.base2.BaseMvvmActivity
import app.base2.UiState
import app.extensions.setOnClickAction
import app.onboarding.terms.OnboardingTermsViewModel
import app.onboarding.terms.TermsAcceptButtonObserver
import app.onboarding.terms.TermsNavigationObserver
import app.onboarding.terms.TermsTextObserver
import app.onboarding.terms.TermsTouchListener
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView

/**
 * The terms gate: shows the membership terms; "Agree" stores the consent on the account and goes
 * on to the next gate. The sheet takes no touches until the terms are shown.
 */
class OnboardingTermsActivity : BaseMvvmActivity<OnboardingTermsViewModel>() {

    override fun getLayoutResId(): Int = R.layout.activity_onboarding_terms

    override fun getViewModelClass(): Class<OnboardingTermsViewModel> = OnboardingTermsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<NestedScrollView>(R.id.bottom_sheet).setOnTouchListener(TermsTouchListener.INSTANCE)
        findViewById<Button>(R.id.terms_accept_button).setOnClickAction { viewModel.agreeClicked() }

        viewModel.termsText.observe(this, TermsTextObserver(this))
        // The error stream is handed to the accept-button observer rather than shown as a message.
        viewModel.termsError.observe(this, TermsAcceptButtonObserver(this))
        viewModel.navigationEvent.observe(this, TermsNavigationObserver(this))
        viewModel.errorEvent.observe(this, Observer {
            // Each error event adds a new dialog fragment; the tag only labels it.
            ErrorDialogFragment().show(supportFragmentManager, "error_dialog")
        })
        // The loading view is visible only for UiState.Loading, and every other state hides it.
        viewModel.uiState.observe(this, Observer { state ->
            findViewById<LoadingView>(R.id.loading_view).visibility =
                if (state == UiState.Loading) View.VISIBLE else View.GONE
        })
    }
}
