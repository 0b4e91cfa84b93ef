package app.network.api;

import app.network.error.State;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import org.json.JSONException;

import retrofit2.Call;

public interface ApiRequest<API, S> {

    /**
     * Maps an HTTP status code and raw error body to a State.
     */
    default State mapError(int code, String rawErrorBody) throws JSONException {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawErrorBody);
    }

    /**
     * Must build a fresh Call each time, since a Retrofit Call executes once.
     */
    Call<? extends S> buildCall(API api);

    /** buildCall under the other name its implementers and callers use. */
    default Call<? extends S> createCall(API api) {
        return buildCall(api);
    }
}
