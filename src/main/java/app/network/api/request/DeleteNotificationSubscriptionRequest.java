/*
 * Describes removing one notification subscription. It holds the subscription id, builds the
 * matching CoreApi delete call from it, and passes error status and body to the shared
 * request-error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

import app.network.error.State;

public final class DeleteNotificationSubscriptionRequest implements ApiRequest {
    public final String subscriptionId;

    public DeleteNotificationSubscriptionRequest(final String subscriptionId) {
        // A null id throws at construction, so buildCall never passes null to the delete call.
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        this.subscriptionId = subscriptionId;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        return coreApi.deleteNotificationSubscription(subscriptionId);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
