/*
 * Shows the onboarding welcome screen. onViewCreated logs the OnboardWelcome screen name and fills
 * the welcome card's title, subtitle and button text from string resources. It hides the card's
 * dismiss button and makes the next button call goToStep(OnboardingStep.WELCOME) on the host
 * activity.
 */
package app.onboarding.welcome

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.analytics.AnalyticsManager
import app.base.BaseFragment
import app.di.component.AppComponentImpl
import app.extensions.setOnClickAction
import app.onboarding.OnboardingStep
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.AppOnboardingActivity
import com.weldalor.seven.apponboarding.views.OnboardingTitleActionCard

class OnboardingWelcomeFragment : BaseFragment() {

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_app_onboarding_welcome
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (App.appComponent as AppComponentImpl).analyticsManager()
            .logScreenName(requireActivity(), AnalyticsManager.Screens.OnboardWelcome.name)

        (this.view?.findViewById<View>(R.id.welcome_card) as OnboardingTitleActionCard).apply {
            // These casts need welcome_card to be an OnboardingTitleActionCard and appComponent to
            // be an AppComponentImpl, otherwise a ClassCastException is thrown.
            findViewById<TextView>(R.id.title_card_title).text =
                context.getString(R.string.app_onboarding_welcome_title)
            findViewById<TextView>(R.id.title_card_subtitle).text =
                context.getString(R.string.app_onboarding_welcome_supporting)
            findViewById<Button>(R.id.title_card_next_button).text =
                context.getString(R.string.app_onboarding_welcome_cta)
            // GONE rather than INVISIBLE, so the dismiss button takes up no space in the card.
            findViewById<TextView>(R.id.title_card_dismiss_button).visibility = View.GONE
        }

        (this.view?.findViewById<View>(R.id.welcome_card) as OnboardingTitleActionCard).apply {
            // Clicking throws a ClassCastException unless the host activity is an
            // AppOnboardingActivity.
            findViewById<Button>(R.id.title_card_next_button).setOnClickAction {
                (activity as AppOnboardingActivity).goToStep(OnboardingStep.WELCOME)
            }
        }
    }
}
