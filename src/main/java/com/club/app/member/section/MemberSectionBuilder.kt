package com.club.app.member.section

import app.membership.SubscriptionType
import app.storage.AppPreferences
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Profile

/**
 * The membership section of the member's own profile page (ProfileFieldsViewModel shows it when the
 * profile has no text fields): the membership the app holds for the member, if any.
 */
class MemberSectionBuilder(@Suppress("UNUSED_PARAMETER") profile: Profile, private val prefsManager: AppPreferences) {

    /** One line of a section: its label and the string resource of its value. */
    data class Row(val labelRes: Int, val valueRes: Int)

    fun build(): List<Row> = listOfNotNull(
        prefsManager.subscriptionType.takeIf { it != SubscriptionType.NONE }
            ?.let { Row(R.string.membership_details_title, it.labelRes) }
    )
}
