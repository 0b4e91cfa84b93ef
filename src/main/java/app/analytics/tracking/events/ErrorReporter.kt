package app.analytics.tracking.events

import app.analytics.AnalyticsEvent

/**
 * An error was reported, without details.
 */
object ErrorReporter : AnalyticsEvent("error", "reported")
