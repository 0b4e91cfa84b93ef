package com.weldalor.seven.apponboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BasePresenter
import app.membership.AccountPreferences
import app.notification.NavigationRouter
import app.onboarding.OnboardingCompletionAction
import app.onboarding.OnboardingFlowManager
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingView
import app.onboarding.houseboardpost.PridaRioPostOnboardingFragment
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesFragment
import app.onboarding.pridario.PridaRioOnboardingFragment
import app.onboarding.welcome.OnboardingWelcomeFragment
import app.base.BaseActivity2
import com.weldalor.seven.R

/**
 * The app onboarding gate: shows the steps in OnboardingStep order, one fragment each, and, past
 * the last, marks onboarding complete and goes on to the next gate.
 */
class AppOnboardingActivity : BaseActivity2(), OnboardingView {

    lateinit var userManager: AccountPreferences
    lateinit var onboardingFlowManager: OnboardingFlowManager
    lateinit var navigationRouter: NavigationRouter

    override fun getLayoutResId(): Int = R.layout.activity_app_onboarding

    override fun createPresenter(): BasePresenter<*> = OnboardingCompletionAction(userManager, onboardingFlowManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onboardingFlowManager.showStep(this, OnboardingStep.WELCOME, OnboardingWelcomeFragment())
        }
    }

    /** Moves on from [step], the step the member has just passed. */
    fun goToStep(step: OnboardingStep) {
        var next = step
        var fragment: Fragment? = null
        while (fragment == null && next != OnboardingStep.FINISH) {
            next = OnboardingStep.allSteps()[next.ordinal + 1]
            fragment = fragmentFor(next)
        }
        if (fragment != null) {
            onboardingFlowManager.showStep(this, next, fragment)
        } else {
            userManager.setOnboardingComplete(true)
            startActivity(NavigationRouter.createIntent(navigationRouter, this, false, null, null, false, false, 62))
            finish()
        }
    }

    fun completeStep(step: OnboardingStep) {
        goToStep(step)
    }

    /** The screen of a step; null for the steps with nothing to show. */
    private fun fragmentFor(step: OnboardingStep): Fragment? = when (step) {
        OnboardingStep.WELCOME -> OnboardingWelcomeFragment()
        OnboardingStep.TAILOR -> OnboardingHousePreferencesFragment()
        OnboardingStep.HOUSE_BOARD -> PridaRioOnboardingFragment()
        OnboardingStep.HOUSE_BOARD_POST -> PridaRioPostOnboardingFragment()
        else -> null
    }
}
