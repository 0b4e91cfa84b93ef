/*
 * Builds the getMyProfile call with a fixed include list and a typed Profile response. It holds no
 * state, so every instance builds the same call.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Profile;

import retrofit2.Call;

import app.network.error.State;

public final class MyProfileRequest implements ApiRequest<Profile> {
    @Override
    public Call<Profile> buildCall(CoreApi source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        // The comma-separated include string names four related resources to return with the
        // profile: interests, connections, mutual connections and mutual connection requests.
        return coreApi.getMyProfile("interests,connections,mutual_connections,mutual_connection_requests");
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
