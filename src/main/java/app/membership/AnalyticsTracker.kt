package app.membership

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsManager

/**
 * The gym membership upsell's view model (ActiveMembershipInfoActivity): it only reports the
 * member's taps.
 */
class AnalyticsTracker(val analyticsManager: AnalyticsManager) : ViewModel()
