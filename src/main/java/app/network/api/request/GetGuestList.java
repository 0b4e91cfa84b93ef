/*
 * Builds a call that fetches one guest list by id, always asking for its invites and venue as
 * included resources.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

public final class GetGuestList implements ApiRequest {

    public final String guestListId;

    public GetGuestList(String guestListId) {
        this.guestListId = guestListId;
    }

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // The include value here is a fixed comma-joined literal, not an array passed through
        // toQueryValue as in the other requests.
        return api.getGuestList(guestListId, "invites,venue");
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
