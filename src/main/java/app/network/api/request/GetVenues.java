package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

public final class GetVenues implements ApiRequest {
    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // Every venue, with its house, restaurant and hotel included. No top-level or type filter:
        // the venue list holds top-level houses and the venues inside them alike.
        return api.getVenues(OnboardingHousePreferencesViewController.DefaultImpls.toQueryValue(new String[]{"house", "restaurant", "hotel"}), null, null);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
