/*
 * Maps a Profile to a ProfileRelationship singleton by comparing it with the current user's
 * profile id from AccountPreferences. It first checks whether the profile is the user's own, then
 * mutual connections, then whether any request was sent or received by the user. Each request
 * check uses MutualConnectionPredicate through anyMatch.
 */
package app.onboarding.profile;

import app.membership.AccountPreferences;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.MutualConnectionRequests;
import com.weldalor.seven.network.core.models.Profile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public interface ProfileStatusMapper {

    ProfileRelationship mapStatus(Profile profile);

    final class ProfileStatusMapperImpl implements ProfileStatusMapper {

        public final AccountPreferences userManager;

        public ProfileStatusMapperImpl(AccountPreferences userManager) {
            this.userManager = userManager;
        }

        @Override
        public ProfileRelationship mapStatus(Profile profile) {
            // The check order sets the outcome. The user's own profile returns DismissedState before
            // anything else is checked. Any existing mutual connection returns IdleState even when
            // requests are also present.
            if (Intrinsics.areEqual(profile.getId(), userManager.getProfileId())) {
                return DismissedState.INSTANCE;
            }
            // A non-empty connection list wins before the requests are looked at.
            if (!profile.getMutualConnections().isEmpty()) {
                return IdleState.INSTANCE;
            }
            // Kind 0 tests each request's sender against the current profile id. If the user both
            // sent and received requests, this check wins, so the result is RequestSentState.
            if (OnboardingHousePreferencesViewController.DefaultImpls.anyMatch(profile.getMutualConnectionRequest(), new MutualConnectionPredicate(0, this))) {
                return RequestSentState.INSTANCE;
            }
            // Kind 1 tests each request's receiver against the current profile id.
            if (OnboardingHousePreferencesViewController.DefaultImpls.anyMatch(profile.getMutualConnectionRequest(), new MutualConnectionPredicate(1, this))) {
                return RequestReceivedState.INSTANCE;
            }
            // Reached only when requests exist but none were sent or received by the current user,
            // for example two requests between other profiles.
            if (!profile.getMutualConnectionRequest().isEmpty()) {
                return PendingState.INSTANCE;
            }
            // No connections and no requests at all.
            return CompleteState.INSTANCE;

        }

        // kind 0 matches requests sent by the current user, kind 1 requests received by them
        public final class MutualConnectionPredicate extends Lambda implements Function1 {
            /**
             * Selects which side of the request is compared: 0 for the sender, 1 for the receiver.
             * Only these two values are constructed in mapStatus.
             */
            public final int kind;
            /**
             * Holds the enclosing mapper. invoke casts it back to read userManager.
             */
            public final Object owner;

            @Override
            public final Object invoke(Object value) {
                int type = kind;
                if(type != 0) {
                    if (type != 1) {
                        throw null;
                    }
                    MutualConnectionRequests requests = (MutualConnectionRequests) value;
                    return Intrinsics.areEqual(requests.getReceiver().get().getId(), ((ProfileStatusMapper.ProfileStatusMapperImpl) owner).userManager.getProfileId());
                }

                MutualConnectionRequests requests = (MutualConnectionRequests) value;
                return Intrinsics.areEqual(requests.getSender().get().getId(), ((ProfileStatusMapper.ProfileStatusMapperImpl) owner).userManager.getProfileId());
            }

            public MutualConnectionPredicate(int kind, Object owner) {
                // Passing 1 gives the Kotlin Lambda an arity of one, matching Function1.invoke.
                super(1);
                this.kind = kind;
                this.owner = owner;
            }
        }
    }
}
