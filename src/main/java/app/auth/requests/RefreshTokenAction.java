/*
 * Requests a new token from a refresh token. createCall sends a TokenRequest carrying the refresh
 * token and grant type REFRESH_TOKEN through the same AuthApi.login call that password login uses,
 * and mapError maps 401 to UnauthorizedResult.
 */
package app.auth.requests;

import com.weldalor.seven.network.auth.AuthApi;
import com.weldalor.seven.network.auth.model.TokenRequest;

import app.json.results.UnauthorizedResult;
import app.network.api.ApiRequest;
import app.network.error.State;

import retrofit2.Call;

public final class RefreshTokenAction implements ApiRequest {

    public final String refreshToken;

    public RefreshTokenAction(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public Call buildCall(Object o) {
        return createCall(o);
    }

    @Override
    public Call createCall(Object o) {
        AuthApi api = (AuthApi) o;

        TokenRequest tokenRequest = new TokenRequest();
        // Email, password and client fields are not set here, so the grant type is what tells this
        // request apart from a password login.
        tokenRequest.setRefreshToken(refreshToken);
        tokenRequest.setGrantType(TokenRequest.GrantTypeEnum.REFRESH_TOKEN);

        return api.login(tokenRequest);
    }

    @Override
    public State mapError(int httpCode, String rawBody) {
        // only an unauthorized response is expected
        switch (httpCode) {
            case 401:
                return UnauthorizedResult.INSTANCE;
            default:
                throw new IllegalStateException("Unexpected login response");
        }

    }
}
