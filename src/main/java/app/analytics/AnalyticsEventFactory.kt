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

    /** A guest list action's parameters: the membership type, and the list's house, guest count and id when known. */
    fun buildParams(membershipType: String?, houseId: String? = null, guestCount: Int? = null, inviteId: String? = null): Bundle =
        Bundle().apply {
            putString("user_membership_type", membershipType)
            houseId?.let { putString("house_id", it) }
            guestCount?.let { putInt("guest_count", it) }
            inviteId?.let { putString("invite_id", it) }
        }

    /** buildParams as Java callers pass it: mask bits 2, 4 and 8 leave houseId, guestCount and inviteId out. */
    @JvmStatic
    fun buildParams(factory: AnalyticsEventFactory, membershipType: String?, houseId: String?, guestCount: Int?, inviteId: String?, mask: Int): Bundle =
        factory.buildParams(
            membershipType,
            houseId.takeIf { mask and 2 == 0 },
            guestCount.takeIf { mask and 4 == 0 },
            inviteId.takeIf { mask and 8 == 0 }
        )
}
