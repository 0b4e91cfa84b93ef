/*
 * Builds a call that posts a notification subscription for one event. The caller's action string
 * is paired with a has-one link to that event and wrapped in a JSON:API ObjectDocument.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.NotificationSubscription;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ObjectDocument;

import retrofit2.Call;

public final class CreateNotificationSubscription implements ApiRequest {

    public CreateNotificationSubscription(String action, Event event) {
        this.action = action;
        this.event = event;
    }

    public final String action;

    public final Event event;

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        ObjectDocument<NotificationSubscription> document = new ObjectDocument<>();
        // This HasOne takes the whole Event object. Other requests here build their links from a
        // type string and an id instead.
        document.set(new NotificationSubscription(action, new HasOne(event)));
        return api.postNotificationSubscriptions(document);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
