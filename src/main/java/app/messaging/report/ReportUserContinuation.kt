/*
 * Sends a user report through the view model's repository and passes the result back to the view
 * model: a value signals reportSubmitted, an error is shown as its string form.
 */
package app.messaging.report

import app.analytics.AnalyticsManager.Companion.AnalyticsEvent
import app.base2.UiState
import app.core.result.Result

/**
 * Sets Loading while the report request runs and Idle after it, whatever the outcome.
 */
suspend fun reportUser(
    viewController: ReportUserBottomSheetViewModel,
    message: String
)  {
    viewController.setState(UiState.Loading)
    viewController.trackEvent(AnalyticsEvent.MessagingUserReportSubmit)
    // Sends the view model's currentUserId with the typed text; any other result type skips both
    // branches below.
    val result = viewController.connectionsRepository.reportMember(viewController.currentUserId, message)

    if (result is Result.Value<*>) {
        viewController.reportSubmitted.value = Unit
    }
    if (result is Result.Error) {
        viewController.showError(result.error.toString())
    }
    viewController.setState(UiState.Idle)
}
