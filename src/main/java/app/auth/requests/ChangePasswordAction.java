/*
 * Wraps the old password, the new password and its confirmation as an ApiRequest. createCall
 * copies the three strings into a ChangePasswordRequest and passes it to AuthApi.changePassword,
 * and mapError turns a failed response into a State.
 */
package app.auth.requests;

import com.weldalor.seven.network.auth.AuthApi;
import com.weldalor.seven.network.auth.model.ChangePasswordRequest;

import app.json.results.UnauthorizedResult;
import app.network.api.ApiRequest;
import app.network.error.State;

import retrofit2.Call;

public final class ChangePasswordAction implements ApiRequest {

    public final String oldPassword;
    public final String newPassword;
    public final String newPasswordConfirm;

    public ChangePasswordAction(String oldPassword, String newPassword, String newPasswordConfirm) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.newPasswordConfirm = newPasswordConfirm;
    }

    @Override
    public Call buildCall(Object o) {
        // buildCall only delegates, so both entry points build the same call.
        return createCall(o);
    }

    @Override
    public Call createCall(Object o) {
        // The argument must be an AuthApi; anything else throws ClassCastException here.
        AuthApi api = (AuthApi) o;

        ChangePasswordRequest requestBody = new ChangePasswordRequest();
        requestBody.setOldPassword(oldPassword);
        requestBody.setNewPassword(newPassword);
        requestBody.setNewPasswordConfirm(newPasswordConfirm);

        return api.changePassword(requestBody);
    }

    @Override
    public State mapError(int httpCode, String rawBody) {
        // only an unauthorized response is expected
        switch (httpCode) {
            case 401:
                // A 401 yields the shared UnauthorizedResult instance; rawBody is not read.
                return UnauthorizedResult.INSTANCE;
            default:
                // Any other status, such as 400 or 500, throws IllegalStateException, so only 401
                // yields a State.
                throw new IllegalStateException("Unexpected login response");
        }
    }

}
