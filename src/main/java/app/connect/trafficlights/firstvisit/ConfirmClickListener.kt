/*
 * On a confirm tap, this logs the analytics event and then, on the view model's dispatcher, saves
 * the status currently held through the houses repository. Only a Result.Value sets shouldDismiss,
 * so a failed save leaves it untouched.
 */
package app.connect.trafficlights.firstvisit

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.core.result.Result
import kotlinx.coroutines.launch

internal class ConfirmClickListener(private val fragment: TrafficLightFirstVisitFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment.viewModel) {
            viewModelScope.launch(dispatcher) {
                analytics.logEvent(AnalyticsManager.AnalyticsEvent.TrafficLightsCheckingConfirm)

                val result = housesRepository.changeStatus(status.value)
                if (result is Result.Value) {
                    shouldDismiss.value = true
                }
            }
        }
    }
}
