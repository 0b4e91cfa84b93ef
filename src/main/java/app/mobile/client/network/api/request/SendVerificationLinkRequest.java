/*
 * Builds the core API call that asks for a new e-mail verification link. buildCall receives the
 * API object, puts accountId into a SendVerificationLink body and returns the call; mapError hands
 * failures to the shared default mapping.
 */
package app.mobile.client.network.api.request;

import app.network.api.request.ApiRequest;
import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.SendVerificationLink;

import retrofit2.Call;

/**
 * Asks the server to send the account's owner a new e-mail verification link.
 */
public final class SendVerificationLinkRequest implements ApiRequest {
    public final String accountId;

    public SendVerificationLinkRequest(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public Call buildCall(Object o) {
        // The parameter is untyped, so any argument that is not a CoreApi throws
        // ClassCastException.
        CoreApi api = (CoreApi) o;
        SendVerificationLink link = new SendVerificationLink(null);
        link.setId(accountId);
        return api.sendVerificationLink(link);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
