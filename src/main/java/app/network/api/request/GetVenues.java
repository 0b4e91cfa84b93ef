/*
 * Builds a call that fetches venues of the house, restaurant and hotel types, joined into one
 * query value. The second argument is fixed to false and the third to null.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

public final class GetVenues implements ApiRequest {
    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        return api.getVenues(OnboardingHousePreferencesViewController.DefaultImpls.toQueryValue(new String[]{"house", "restaurant", "hotel"}), false, null);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
