/*
 * Builds a call with no parameters that fetches the device's notification preferences through
 * CoreApi. It holds no state and leaves every error code to the shared default mapping.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

public final class GetDeviceNotificationPreferences implements ApiRequest {

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        return api.getDeviceNotificationPreferences();
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
