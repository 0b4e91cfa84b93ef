/*
 * Wraps a core-api patch of a CommunicationPreference, which is always sent with the id "me", and
 * maps its failures through the core error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.CommunicationPreference;

import app.network.error.State;

import retrofit2.Call;

public final class UpdateCommunicationPreferenceRequest implements ApiRequest {
    public final CommunicationPreference communicationPreference;

    public UpdateCommunicationPreferenceRequest(CommunicationPreference communicationPreference) {
        Intrinsics.checkNotNullParameter(communicationPreference, "communicationPreference");
        this.communicationPreference = communicationPreference;
    }

    @Override
    public Call buildCall(Object apiInterface) {
        CoreApi coreApi = (CoreApi) apiInterface;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        // This writes into the object that was handed to the constructor. After buildCall, whoever
        // holds that object sees its id overwritten with "me", and each further buildCall repeats
        // the same write.
        communicationPreference.setId("me");
        return coreApi.patchCommunicationPreferences(communicationPreference);
    }

    @Override
    public State mapError(int errorCode, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapCoreApiError(this, errorCode, rawBody);
    }

}
