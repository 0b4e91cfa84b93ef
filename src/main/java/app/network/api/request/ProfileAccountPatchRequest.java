/*
 * Patches the profile account with the held ProfileAccountUpdate. It addresses the update as "me"
 * and passes "profile,profile.interests" as the include argument.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.ProfileAccountUpdate;

import retrofit2.Call;

import app.network.error.State;

public final class ProfileAccountPatchRequest implements ApiRequest {
    public final ProfileAccountUpdate accountUpdate;

    public ProfileAccountPatchRequest(final ProfileAccountUpdate accountUpdate) {
        Intrinsics.checkNotNullParameter(accountUpdate, "accountUpdate");
        this.accountUpdate = accountUpdate;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        final ProfileAccountUpdate profileAccountUpdate = accountUpdate;
        // This sets the id on the same object the caller passed in, since the constructor keeps
        // that reference. Every build overwrites the id with "me", and the caller's object shows
        // the change.
        profileAccountUpdate.setId("me");
        return coreApi.patchProfileAccount(profileAccountUpdate, "profile,profile.interests");
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
