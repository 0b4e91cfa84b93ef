/*
 * Sends a patch for one notification group. The held group is the request body, and its id chooses
 * the target; errors go to the shared request-error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.notification.NotificationGroup;

import retrofit2.Call;

import app.network.error.State;

public final class NotificationGroupPatchRequest implements ApiRequest {
    public final NotificationGroup notificationGroup;

    public NotificationGroupPatchRequest(final NotificationGroup notificationGroup) {
        Intrinsics.checkNotNullParameter(notificationGroup, "notificationGroup");
        this.notificationGroup = notificationGroup;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        final NotificationGroup notificationGroup = this.notificationGroup;
        String id = notificationGroup.getId();
        // A null group id throws here at build time rather than at construction. The id is passed
        // before the body, which is the reverse of patchInvite's argument order.
        Intrinsics.checkNotNullExpressionValue(id, "notificationGroup.id");
        return coreApi.patchNotificationGroup(id, notificationGroup);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
