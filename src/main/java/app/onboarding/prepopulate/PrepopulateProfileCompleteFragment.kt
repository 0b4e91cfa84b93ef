/*
 * Shows the completed prepopulated profile, binding its subtitle and image from a view model
 * scoped to the host activity. The close button logs an analytics event, then sets the view
 * model's navigation event to the intro navigator's next destination.
 */
package app.onboarding.prepopulate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import app.extensions.setOnClickAction
import com.weldalor.seven.R

class PrepopulateProfileCompleteFragment : BaseFragment() {

    override fun getContentLayoutId(): Int = R.layout.fragment_prepopulate_profile_complete

    private val viewModel: PrepopulateProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Bound to the view lifecycle, these observers are dropped when the view is destroyed.
            subtitle.observe(viewLifecycleOwner, SubtitleObserver(this@PrepopulateProfileCompleteFragment))
            profileImage.observe(viewLifecycleOwner, ProfileImageObserver(this@PrepopulateProfileCompleteFragment))
        }

        requireView().findViewById<View>(R.id.close_btn).setOnClickAction {
            val context = requireContext()
            viewModel.analyticsManager.logEventAction(AnalyticsEvent.PrepopulatedClose)
            viewModel.navigationEvent.value = viewModel.introNavigator.nextDestination(context)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
