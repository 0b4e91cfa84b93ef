package app.onboarding.profile

import android.os.Parcelable
import com.weldalor.seven.network.core.models.Profile

/**
 * The signed-in member's relationship to a profile. The states are the singletons of this package
 * (written as Java classes, so not sealed): IdleState connected, CompleteState not connected,
 * SingletonParcelableOther a request the member sent, SingletonParcelable one they received,
 * PendingState a request between others, LoadingState blocked, DismissedState the member's own.
 */
abstract class ProfileRelationship(@Suppress("UNUSED_PARAMETER") marker: Any?) : Parcelable {
    companion object {
        fun fromProfile(
            profile: Profile,
            myProfileId: String,
            blockedMembers: List<String>
        ): ProfileRelationship =
            when {
                // The first matching branch wins. Your own profile is checked before the block
                // list, and blocked members before any connection state.
                profile.id == myProfileId -> DismissedState.INSTANCE
                blockedMembers.contains(profile.id) -> LoadingState.INSTANCE
                profile.mutualConnections.isNotEmpty() -> IdleState.INSTANCE
                // When requests in both directions exist, one you sent wins over one you received.
                profile.mutualConnectionRequest.any { it.sender.get()?.id == myProfileId } -> SingletonParcelableOther.INSTANCE
                profile.mutualConnectionRequest.any { it.receiver.get()?.id == myProfileId } -> SingletonParcelable.INSTANCE
                profile.mutualConnectionRequest.isNotEmpty() -> PendingState.INSTANCE
                else -> CompleteState.INSTANCE
            }
    }
}
