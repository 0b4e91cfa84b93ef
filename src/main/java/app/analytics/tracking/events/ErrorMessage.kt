package app.analytics.tracking.events

import app.analytics.AnalyticsEvent

/**
 * An error, labelled with its message.
 */
class ErrorMessage(message: String) : AnalyticsEvent("error", "message", message)
