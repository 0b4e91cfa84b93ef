/*
 * Runs the onboarding step for posting to the house board. It logs a screen view, sets the title
 * card text and puts the same avatar on a sample note and its composer. It then disables the
 * composer so the preview cannot be used. Tapping accept reports HOUSE_BOARD_POST to the hosting
 * AppOnboardingActivity, which must be the host or the cast fails.
 */
package app.onboarding.houseboardpost

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.AppOnboardingActivity
import com.weldalor.seven.apponboarding.views.OnboardingTitleCard

import app.analytics.AnalyticsManager
import app.base.BaseFragment
import app.di.component.AppComponentImpl
import app.extensions.setOnClickAction
import app.pridario.feed.FeedPlaceholderHolder
import app.onboarding.OnboardingStep

class PridaRioPostOnboardingFragment : BaseFragment() {

    override fun getContentLayoutId() = R.layout.fragment_onboarding_house_board_post

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen view is logged after base setup, once for each view creation, so coming back
        // to this step logs it again.
        super.onViewCreated(view, savedInstanceState)

        (App.appComponent as AppComponentImpl).analyticsManager.logScreenView(
            requireActivity(),
            AnalyticsManager.ScreenEvent.OnboardPridaRioPost.name
        )

        requireView().findViewById<OnboardingTitleCard>(R.id.onboarding_house_card).setTitleAndSubtitle(
            R.string.app_onboarding_posting_header,
            R.string.app_onboarding_posting_supporting
        )

        requireView().findViewById<View>(R.id.onboarding_house_accept_button).setOnClickAction {
            (activity as AppOnboardingActivity).completeStep(OnboardingStep.HOUSE_BOARD_POST)
        }

        // A lookup from the root returns the first view in the tree with this id, while the block
        // below searches only inside the sample note container.
        requireView().findViewById<ImageView>(R.id.profile_image).setImageResource(R.drawable.ic_avatar_kimberly_aberman)
        requireView().findViewById<View>(R.id.onboarding_pridario_post_note).let { view ->
            FeedPlaceholderHolder(view).itemView.findViewById<ImageView>(R.id.profile_image).run {
                setImageResource(R.drawable.ic_avatar_kimberly_aberman)
            }
        }
        // Both flags are cleared so the sample post button ignores taps.
        requireView().findViewById<ConstraintLayout>(R.id.post_a_note_button).run {
            isEnabled = false
            isClickable = false
        }
        // With focus and enabled state turned off, the sample text field cannot take focus or
        // accept input.
        requireView().findViewById<EditText>(R.id.house_board_post_edit_text).run {
            isFocusable = false
            isEnabled = false
        }
    }
}
