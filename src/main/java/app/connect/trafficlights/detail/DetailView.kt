/*
 * Shows the availability sheet with three light buttons mapped to the three statuses. The buttons
 * are kept in step with the view model's status flow, and an action button saves the chosen status
 * through the repository.
 */
package app.connect.trafficlights.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BaseMvvmFragment
import app.binding.TrafficLightsBinding
import app.connect.trafficlights.firstvisit.TrafficLightFirstVisitViewModel
import app.core.result.Result
import app.injection.android.InjectableFragment
import app.trafficlights.members.AvailableStatus
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The sheet that updates the member's availability at the venue: the three lights and save. Saved,
 * it tells the members screen ("ON_UPDATE_STATUS") and closes.
 */
class DetailView : BaseMvvmFragment<TrafficLightFirstVisitViewModel>(), InjectableFragment {

    override fun getViewModelClass() = TrafficLightFirstVisitViewModel::class.java

    override fun getLayoutId() = R.layout.update_availability_bottom_sheet

    /**
     * The sheet is only as tall as its content.
     */
    override fun getSheetHeight(): Int? = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TrafficLightsBinding.bind(view)
        // One map serves both directions: a clicked button id is looked up among the values to
        // find its status, and the selected status is looked up to find its button.
        val lights = mapOf(
            AvailableStatus.AVAILABLE to binding.greenLight,
            AvailableStatus.CONNECTIONS_ONLY to binding.amberLight,
            AvailableStatus.UNAVAILABLE to binding.redLight
        )
        // A click id that matches none of the three lights is ignored.
        binding.lightGroup.setOnClickListener { id -> lights.entries.firstOrNull { it.value.id == id }?.let { viewModel.setStatus(it.key) } }
        // Collected in the fragment's lifecycle scope, so the selection follows the status from
        // its starting value on.
        viewModel.status.onEach { binding.lightGroup.selectButton(lights.getValue(it).id) }.launchIn(lifecycleScope)
        binding.actionButton.setOnClickListener {
            // The save is launched in the view model's scope on its main dispatcher, using the
            // status selected at the moment of the tap.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                // Only a successful save sends the result and closes the sheet; any other result
                // leaves it open.
                if (viewModel.housesRepository.changeStatus(viewModel.status.value) is Result.Value) {
                    DefaultImpls.setFragmentResult(this@DetailView, "ON_UPDATE_STATUS")
                    dismiss()
                }
            }
        }
    }
}
