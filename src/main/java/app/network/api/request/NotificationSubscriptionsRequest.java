/*
 * Queries notification subscriptions by user, channel and topic, any of which may be null. The
 * constructor's trailing mask decides which of the given values are replaced by null before they
 * are stored and passed unchanged to CoreApi.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

import app.network.error.State;

public final class NotificationSubscriptionsRequest implements ApiRequest {
    public final String userId;
    public final String channel;
    public final String topic;

    public NotificationSubscriptionsRequest(String userId, String channel, String topic,
                                            int i) {
        // Bit 1 clears userId, bit 2 clears channel and bit 4 clears topic. With i = 5, userId and
        // topic become null and only channel keeps its argument; with i = 0, all three are kept.
        int i2 = i & 1;
        userId = i2 != 0 ? null : userId;
        channel = (i & 2) != 0 ? null : channel;
        int i3 = i & 4;
        topic = i3 != 0 ? null : topic;
        this.userId = userId;
        this.channel = channel;
        this.topic = topic;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        return coreApi.getNotificationSubscriptions(userId, channel, topic);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
