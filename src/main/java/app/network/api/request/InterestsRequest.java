/*
 * Fetches interests with an optional result limit. The stored limit, which may be null, goes
 * straight to the CoreApi interests call, and errors go to the shared request-error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

import app.network.error.State;

public final class InterestsRequest implements ApiRequest {
    public final Integer limit;

    public InterestsRequest(String str, Integer limit) {
        // There is no null check here, so a null limit is stored and forwarded as it is.
        this.limit = limit;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        return coreApi.getInterests(null, this.limit);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
