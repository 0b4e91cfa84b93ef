package app.analytics

import android.os.Bundle
import app.membership.AccountPreferences

/**
 * Builds the parameters sent with analytics actions.
 */
object AnalyticsEventFactory {

    /** Tags the action with the member's membership type. */
    @JvmStatic
    fun createUserParams(userManager: AccountPreferences): Bundle = Bundle().apply {
        putString("membership_type", userManager.getMembershipType())
    }
}
