/*
 * Base for screen states whose analytics action defaults to None.
 */
package app.onboarding.base

import app.analytics.AnalyticsManager.Action

abstract class BaseScreenState {
    open val state: Action = Action.None
}
