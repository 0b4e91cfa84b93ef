/*
 * Builds a call that posts an invite for a named guest onto an existing guest list, and passes
 * every error code to the shared default mapping.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Invite;

import moe.banana.jsonapi2.HasOne;

import retrofit2.Call;

public final class CreateInvite implements ApiRequest {

    public CreateInvite(String guestListId, String guestName) {
        this.guestListId = guestListId;
        this.guestName = guestName;
    }

    public final String guestListId;
    public final String guestName;

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // The guest list is linked only by the type "guest_lists" and its id, not by a loaded
        // object. The Invite's second constructor argument is left null.
        return api.postInvite(new Invite(guestName, null, new HasOne("guest_lists", guestListId)));
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
