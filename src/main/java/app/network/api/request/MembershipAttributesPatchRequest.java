/*
 * Patches membership attributes with an induction date. Each buildCall wraps the date in a new
 * UpdateMembership, sets its id to "me" and sends it through CoreApi.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.UpdateMembership;

import java.util.Date;

import retrofit2.Call;

import app.network.error.State;

public final class MembershipAttributesPatchRequest implements ApiRequest {
    public final Date inductedAt;

    public MembershipAttributesPatchRequest(final Date inductedAt) {
        // A null date throws here, so every built membership body carries a date.
        Intrinsics.checkNotNullParameter(inductedAt, "inductedAt");
        this.inductedAt = inductedAt;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        UpdateMembership membership = new UpdateMembership(inductedAt);
        // The id is the fixed string "me" rather than a stored membership id;
        // ProfileAccountPatchRequest uses the same value.
        membership.setId("me");
        return coreApi.patchMembershipAttributes(membership);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
