/*
 * Describes deleting one guest list. It holds the list id, builds the CoreApi delete call for that
 * id, and passes error status and body to the shared request-error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

import app.network.error.State;

public final class DeleteGuestListRequest implements ApiRequest {
    public final String guestListId;

    public DeleteGuestListRequest(final String guestListId) {
        // A null id throws here, before the field is set, so every instance carries a non-null id;
        // the check reports the parameter as "id".
        Intrinsics.checkNotNullParameter(guestListId, "id");
        this.guestListId = guestListId;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        return coreApi.deleteGuestList(guestListId);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
