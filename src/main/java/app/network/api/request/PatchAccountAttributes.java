/*
 * Builds a call that patches account attributes using the caller's AccountUpdate.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.AccountUpdate;

import retrofit2.Call;

public final class PatchAccountAttributes implements ApiRequest {

    public PatchAccountAttributes(AccountUpdate accountUpdate) {
        this.accountUpdate = accountUpdate;
    }

    public final AccountUpdate accountUpdate;

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // The id is set to "me" on the caller's own AccountUpdate, replacing any id it had. The
        // passed object is therefore changed in place each time a call is built.
        accountUpdate.setId("me");
        return api.patchAccountAttributes(accountUpdate);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
