package com.weldalor.seven.onboarding.benefits

import app.base.BaseActivity
import com.weldalor.seven.R

/**
 * Only supplies its layout; all other behaviour comes from BaseActivity.
 */
class OnboardingBenefitsActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_onboarding_benefits
}
