package app.onboarding.base

import app.analytics.AnalyticsEvent

abstract class BaseScreenState {
    /**
     * Subclasses override this to name their analytics event. None means the screen reports
     * nothing.
     */
    open val state: AnalyticsEvent = AnalyticsEvent.None
}
