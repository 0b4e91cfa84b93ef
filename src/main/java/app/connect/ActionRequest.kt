package app.connect

import app.onboarding.profile.IdleState
import app.onboarding.profile.ProfileRelationship
import com.weldalor.seven.network.core.models.Profile

/**
 * A member checked in at the venue, as the members list shows them: their profile, the signed-in
 * member's relationship to them and the id of the connection or request between the two.
 */
class ActionRequest(
    @JvmField val profile: Profile,
    @JvmField val status: ProfileRelationship,
    @JvmField val connectionId: String?
) {
    @JvmField
    val itemId: String = profile.id

    @JvmField
    val firstName: String? = profile.firstName

    @JvmField
    val lastName: String? = profile.lastName

    @JvmField
    val occupation: String? = profile.occupation

    @JvmField
    val imageUrl: String = profile.imageUrl.orEmpty()

    /** Connected to the signed-in member. */
    @JvmField
    val isConnected: Boolean = status == IdleState.INSTANCE

    @JvmField
    val isConnection: Boolean = isConnected

    /** Connections sort before the others. */
    @JvmField
    val sortKey: Boolean = isConnected

    val relationship: ProfileRelationship get() = status

    fun status(): ProfileRelationship = status
}
