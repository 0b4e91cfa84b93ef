/*
 * Builds a call that passes a prepared MessageInvitesRequest to CoreApi.sendMessageRequest, and
 * hands every error code to the shared default mapping.
 */
package app.network.api.request;

import app.chat.invites.request.MessageInvitesRequest;
import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

public final class SendMessage implements ApiRequest {

    public final MessageInvitesRequest sendMessageRequest;

    public SendMessage(MessageInvitesRequest sendMessageRequest) {
        this.sendMessageRequest = sendMessageRequest;
    }

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // The request object is sent as given, with no fields added or changed here.
        return api.sendMessageRequest(sendMessageRequest);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
