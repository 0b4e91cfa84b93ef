/*
 * Describes one city autocomplete query. The typed input and a session token go to
 * PlacesApi.getCities together with three fixed string arguments, and HTTP errors reduce to
 * unauthorized or generic.
 */
package app.places;

import com.weldalor.seven.network.places.PlacesApi;

import app.json.results.UnauthorizedResult;
import app.network.api.ApiRequest;
import app.network.error.State;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class PlacesAutocompleteRequest implements ApiRequest {
    public final String input;
    public final String sessionToken;

    public PlacesAutocompleteRequest(String input, String sessionToken) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        this.input = input;
        this.sessionToken = sessionToken;
    }

    @Override
    public Call buildCall(Object api) {
        // buildCall and createCall return the same Call, so either entry point gives the same
        // request.
        return createCall(api);
    }

    @Override
    public Call createCall(Object api) {
        PlacesApi placesApi = (PlacesApi) api;
        Intrinsics.checkNotNullParameter(placesApi, "api");
        return placesApi.getCities(input, "textQuery", "(cities)", "en", sessionToken);
    }

    @Override
    public State mapError(int errorCode, String rawBody) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(rawBody, "rawBody");
        // For example, 401 yields UnauthorizedResult, while 403 or 500 yields GenericError,
        // whatever rawBody contains.
        return errorCode == 401 ? UnauthorizedResult.INSTANCE : State.GenericError.INSTANCE;
    }

}
