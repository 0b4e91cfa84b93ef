package app.json.adapters;

import app.network.error.JsonErrorDetailExtractor;
import app.network.request.BaseApiClient;

import com.weldalor.seven.network.auth.AuthApi;

/**
 * The auth server's client: runs sign-in, token refresh and password requests (app.auth.requests)
 * against AuthApi. Built by app.di.network.AuthApiProvider.
 */
public final class RequestInterceptor extends BaseApiClient<AuthApi> {

    public RequestInterceptor(AuthApi api, d0.b0.a.a.a idlingResource) {
        super(api, idlingResource, new JsonErrorDetailExtractor());
    }
}
