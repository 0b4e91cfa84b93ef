/*
 * Runs the house board onboarding step. It logs a screen view, sets the title card text and fills
 * three sample posts from fixed resources. Each post container is wrapped in an AuthorImageHolder
 * and bound with one drawable and three string resources. Tapping accept reports HOUSE_BOARD to
 * the hosting AppOnboardingActivity, and this cast allows no other host.
 */
package app.onboarding.pridario

import android.os.Bundle
import android.view.View

import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.AppOnboardingActivity
import com.weldalor.seven.apponboarding.views.OnboardingTitleCard

import app.analytics.AnalyticsManager
import app.base.BaseFragment
import app.di.component.AppComponentImpl
import app.extensions.setOnClickAction
import app.pridario.feed.AuthorImageHolder
import app.onboarding.OnboardingStep

class PridaRioOnboardingFragment : BaseFragment() {

    override fun getContentLayoutId() = R.layout.fragment_onboarding_house_board

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen view is logged on every view creation, so returning to this step logs it
        // again.
        super.onViewCreated(view, savedInstanceState)

        (App.appComponent as AppComponentImpl).analyticsManager.logScreenView(
            requireActivity(),
            AnalyticsManager.ScreenEvent.OnboardNoticeboard.name
        )

        requireView().findViewById<OnboardingTitleCard>(R.id.onboarding_house_card).setTitleAndSubtitle(
            R.string.app_onboarding_house_board_header,
            R.string.app_onboarding_house_board_supporting
        )

        // The cast throws if the fragment is detached or hosted by another activity, so the click
        // must arrive while attached to an AppOnboardingActivity.
        requireView().findViewById<View>(R.id.onboarding_house_accept_button).setOnClickAction {
            (activity as AppOnboardingActivity).completeStep(OnboardingStep.HOUSE_BOARD)
        }

        // Each holder is created only to bind its container and is not kept. This fragment never
        // rebinds these posts, so they stay as first set.
        requireView().findViewById<View>(R.id.onboarding_pridario_post1).let { view ->
            AuthorImageHolder(view).bindPostView(
                R.drawable.ic_avatar_fay_estes,
                R.string.onboarding_house_board_fay_estes,
                R.string.connect_board_post_now_label,
                R.string.onboarding_house_board_post_1
            )
        }

        // The second post follows the same binding pattern, and only the resources passed differ.
        requireView().findViewById<View>(R.id.onboarding_pridario_post2).let { view ->
            AuthorImageHolder(view).bindPostView(
                R.drawable.ic_avatar_kobi_dawson,
                R.string.onboarding_house_board_kobi_dawson,
                R.string.onboarding_house_board_post_timestamp_2_min,
                R.string.onboarding_house_board_post_2
            )
        }

        // The third post uses the same avatar drawable that the post-composer onboarding step
        // shows.
        requireView().findViewById<View>(R.id.onboarding_pridario_post3).let { view ->
            AuthorImageHolder(view).bindPostView(
                R.drawable.ic_avatar_kimberly_aberman,
                R.string.onboarding_house_board_kimberly_aberman,
                R.string.onboarding_house_board_post_timestamp_2_hour,
                R.string.onboarding_house_board_post_3
            )
        }
    }
}
