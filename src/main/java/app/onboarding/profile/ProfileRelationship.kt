package app.onboarding.profile

import android.os.Parcelable
import com.weldalor.seven.network.core.models.Profile

sealed class ProfileRelationship : Parcelable {
    companion object {
        fun fromProfile(
            profile: Profile,
            myProfileId: String,
            blockedMembers: List<String>
        ): ProfileRelationship =
            when {
                // The first matching branch wins. Your own profile is checked before the block
                // list, and blocked members before any connection state.
                profile.id == myProfileId -> DismissedState
                blockedMembers.contains(profile.id) -> LoadingState
                profile.mutualConnections.isNotEmpty() -> ConnectedState
                // When requests in both directions exist, one you sent wins over one you received.
                profile.mutualConnectionRequest.any { it.senderId == myProfileId } -> PendingOtherState
                profile.mutualConnectionRequest.any { it.receiverId == myProfileId } -> PendingState
                profile.mutualConnectionRequest.isNotEmpty() -> RequestedState
                else -> IdleState
            }
    }
}
