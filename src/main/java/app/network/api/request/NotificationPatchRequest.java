/*
 * Sends a patch for one notification. The held Notification is both the body and, through its id,
 * the target; errors go to the shared request-error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.notification.Notification;

import retrofit2.Call;

import app.network.error.State;

public final class NotificationPatchRequest implements ApiRequest {
    public final Notification notification;

    public NotificationPatchRequest(final Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.notification = notification;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        final Notification notification = this.notification;
        String id = notification.getId();
        // The id is read when the call is built, so a null id fails only here, and any change made
        // to the notification after construction is sent.
        Intrinsics.checkNotNullExpressionValue(id, "notification.id");
        return coreApi.patchNotification(id, notification);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
