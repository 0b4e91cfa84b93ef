/*
 * Builds a password-grant token request. The email, password, client id and client secret given to
 * the constructor are set on a TokenRequest with grant type PASSWORD and sent through
 * AuthApi.login, and a 401 reply maps to UnauthorizedResult.
 */
package app.auth.requests;

import com.weldalor.seven.network.auth.AuthApi;
import com.weldalor.seven.network.auth.model.TokenRequest;

import app.json.results.UnauthorizedResult;
import app.network.api.ApiRequest;
import app.network.error.State;

import retrofit2.Call;

public final class LoginWithPasswordAction implements ApiRequest {

    public final String email;
    public final String clientId;
    public final String clientSecret;
    public final String password;

    /**
     * Arguments come as email, password, secret, id, which is not the field order; swapping the
     * last two at a call site would send the secret as the client id.
     */
    public LoginWithPasswordAction(String email, String password, String clientSecret, String clientID) {
        this.email = email;
        this.password = password;
        this.clientId = clientID;
        this.clientSecret = clientSecret;
    }

    @Override
    public Call buildCall(Object o) {
        return createCall(o);
    }

    @Override
    public Call createCall(Object o) {
        AuthApi api = (AuthApi) o;

        TokenRequest requestBody = new TokenRequest();
        requestBody.setEmail(email);
        requestBody.setPassword(password);
        requestBody.setClientId(clientId);
        requestBody.setClientSecret(clientSecret);
        requestBody.setGrantType(TokenRequest.GrantTypeEnum.PASSWORD);

        return api.login(requestBody);
    }

    @Override
    public State mapError(int httpCode, String rawBody) {
        // only an unauthorized response is expected
        switch (httpCode) {
            case 401:
                return UnauthorizedResult.INSTANCE;
            default:
                // Any status other than 401, for example 403, throws rather than mapping to a
                // State.
                throw new IllegalStateException("Unexpected login response");
        }
    }

}
