/*
 * Sends a patch for one invite. The held InviteUpdate serves both as the request body and, through
 * its id, as the target of the patch.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.InviteUpdate;

import retrofit2.Call;

import app.network.error.State;

public final class InvitePatchRequest implements ApiRequest {
    public final InviteUpdate invite;

    public InvitePatchRequest(final InviteUpdate invite) {
        Intrinsics.checkNotNullParameter(invite, "invite");
        this.invite = invite;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        final InviteUpdate inviteUpdate = invite;
        String id = inviteUpdate.getId();
        // The id is read at build time, not at construction. A null id therefore fails only here,
        // throwing before any call exists, and later changes to the update object are what gets
        // sent.
        Intrinsics.checkNotNullExpressionValue(id, "invite.id");
        return coreApi.patchInvite(inviteUpdate, id);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
