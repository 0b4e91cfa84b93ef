/*
 * Logs a confirm event, then leaves the venue through the repository. Only a value result sets
 * confirmed to true; any other result changes nothing.
 */
package app.connect.trafficlights.leave

import app.analytics.AnalyticsManager
import app.core.result.Result

suspend fun ConfirmLeaveVenueCoroutine(viewModel: LeaveVenueViewModel) {
    viewModel.analytics.logEvent(AnalyticsManager.AnalyticsEvent.TrafficLightsLeaveVenueConfirm)

    val result = viewModel.trafficLightsRepo.leaveVenue()
    when (result) {
        is Result.Value -> viewModel.confirmed.value = true
        else -> {}
    }
}
