package com.weldalor.seven.apponboarding.data

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import app.base2.BaseMvvmActivity
import app.onboarding.data.AcceptPolicyClickListener
import app.onboarding.data.DeclinePolicyClickListener
import app.onboarding.data.OnboardingDataViewModel
import app.onboarding.data.PrivacyPolicyLinkSpan
import app.onboarding.data.PrivacyPolicyObserver
import app.onboarding.data.StartIntentObserver
import com.weldalor.seven.R

/**
 * The data consent gate: asks whether analytics may be used; the "privacy policy" link shows the
 * policy below. Either answer is stored and leads on to the next gate.
 */
class OnboardingDataActivity : BaseMvvmActivity<OnboardingDataViewModel>() {

    override fun getLayoutResId(): Int = R.layout.activity_onboarding_data

    override fun getViewModelClass(): Class<OnboardingDataViewModel> = OnboardingDataViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The words "privacy policy" in the supporting text open the policy.
        val supporting = getString(R.string.app_onboarding_data_supporting)
        val link = getString(R.string.app_onboarding_data_link)
        val start = supporting.indexOf(link)
        val text = SpannableString(supporting)
        if (start >= 0) {
            text.setSpan(PrivacyPolicyLinkSpan(this), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.data_supporting).apply {
            setText(text)
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<Button>(R.id.data_accept_button).setOnClickListener(AcceptPolicyClickListener(this))
        findViewById<Button>(R.id.data_decline_button).setOnClickListener(DeclinePolicyClickListener(this))

        viewModel.privacyPolicy.observe(this, PrivacyPolicyObserver(this))
        viewModel.nextIntent.observe(this, StartIntentObserver(this))
    }
}
