/*
 * Returns the core API's call for the member's cards, taking the API as an untyped object cast to
 * CoreApi, and maps errors with the shared default mapping.
 */
package app.network.api.request;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import app.network.error.State;
import retrofit2.Call;

/** The member's payment cards. */
public final class GetCards implements ApiRequest {
    @Override
    public Call buildCall(Object o) {
        return ((CoreApi) o).getCards();
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
