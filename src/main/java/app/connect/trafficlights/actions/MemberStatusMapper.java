/*
 * Maps a venue member to its list item. It reads the current availability status from the view
 * model's repository, decides whether the member's background is blurred, and picks the action
 * button from the member's relationship status. The item's action callback is a ResultDispatcher
 * tied to this member and view model.
 */
package app.connect.trafficlights.actions;

import androidx.arch.core.util.Function;

import app.connect.ActionRequest;
import app.trafficlights.members.AvailableStatus;
import app.onboarding.profile.CompleteState;
import app.onboarding.profile.IdleState;
import app.onboarding.profile.ProfileRelationship;
import app.onboarding.profile.SingletonParcelable;
import app.onboarding.profile.SingletonParcelableOther;
import app.connect.action.AcceptRequestState;
import app.connect.action.ConnectRequestState;
import app.connect.action.ConnectionActionState;
import app.connect.action.NoActionState;
import app.connect.action.RequestedState;
import app.connect.action.ViewProfileState;

import kotlin.jvm.internal.Intrinsics;

public final class MemberStatusMapper implements Function {
    public final ActionsViewModel viewModel;

    public MemberStatusMapper(final ActionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object value) {
        ActionRequest venueMember = (ActionRequest) value;
        // Reads the state flow's current value at each call, so rows mapped before a status change
        // keep their old blur until they are mapped again.
        AvailableStatus availability = this.viewModel.trafficLightsRepo.statusFlow.getValue().status;
        // Blurred while unavailable, or while visible to connections only and this member is not one.
        boolean blurBackground;
        // Example: CONNECTIONS_ONLY with isConnected false gives blur true. CONNECTIONS_ONLY with
        // isConnected true gives blur false, as does any status other than UNAVAILABLE.
        if (availability != AvailableStatus.UNAVAILABLE && (availability != AvailableStatus.CONNECTIONS_ONLY || venueMember.isConnected)) {
            blurBackground = false;
        } else {
            blurBackground = true;
        }
        ResultDispatcher onActionRequest = new ResultDispatcher(venueMember, this.viewModel);
        ConnectionActionState button;
        // A blurred row always gets NoActionState, whatever its relationship.
        if (!blurBackground) {
            ProfileRelationship status = venueMember.status;
            // Each test compares the status by equality against a singleton state. Any status
            // outside the four listed, including null, falls back to NoActionState.
            button = Intrinsics.areEqual(status, IdleState.INSTANCE) ? ViewProfileState.INSTANCE
                    : Intrinsics.areEqual(status, CompleteState.INSTANCE) ? ConnectRequestState.INSTANCE
                    : Intrinsics.areEqual(status, SingletonParcelable.INSTANCE) ? AcceptRequestState.INSTANCE
                    : Intrinsics.areEqual(status, SingletonParcelableOther.INSTANCE) ? RequestedState.INSTANCE : NoActionState.INSTANCE;
        } else {
            button = NoActionState.INSTANCE;
        }
        return new MemberInTheVenueListItem(venueMember, blurBackground, onActionRequest, button);
    }
}
