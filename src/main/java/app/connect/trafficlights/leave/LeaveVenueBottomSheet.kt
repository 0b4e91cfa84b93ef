/*
 * Shows the leave-venue sheet and gives the button row's cancel and confirm buttons their
 * listeners. Two view model flows are collected in the fragment's lifecycle scope. One passes each
 * confirmed value to the dismiss lambda, and the other passes the venue title to the text lambda
 * along with the binding. Confirm goes through the view model, whose confirmed flag then drives
 * the dismiss path.
 */
package app.connect.trafficlights.leave

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsManager
import app.base2.BaseMvvmFragment
import app.binding.ButtonRowBinding
import app.injection.android.InjectableFragment
import com.weldalor.seven.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LeaveVenueBottomSheet : BaseMvvmFragment<LeaveVenueViewModel>(), InjectableFragment {

    companion object {
        const val initialFlag = 0
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun getViewModelClass() = LeaveVenueViewModel::class.java

    override fun getLayoutId(): Int = R.layout.leave_venue_bottom_sheet

    override fun getSheetHeight(): Int {
        // The sheet takes 27% of the decor view's height, so a 1000 px view gives 270, and toInt
        // truncates any fraction.
        return (requireActivity().window.decorView.height * 0.27f).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ButtonRowBinding.bind(view)
        binding.cancel.setOnClickListener(LeaveVenueCancelClickListener(this))
        binding.confirm.setOnClickListener(ConfirmClickListener(this))

        viewModel.confirmedFlow.onEach { LeaveVenueDismissSuspendLambda(this, null).invoke(it, null) }
            .launchIn(lifecycleScope)

        viewModel.title.onEach { LeaveVenueTextSuspendLambda(binding, this, null).invoke(it, null) }
            .launchIn(lifecycleScope)
    }
}
