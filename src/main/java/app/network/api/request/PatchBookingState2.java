/*
 * Builds a call that patches one booking's state. It sends the new state string together with a
 * has-one link to the booking's event, given by the type "events" and an id.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.PatchBookingEventState;
import com.weldalor.seven.network.core.models.PatchBookingState;

import moe.banana.jsonapi2.HasOne;

import retrofit2.Call;

public final class PatchBookingState2 implements ApiRequest {

    public final String bookingState;
    public final String eventId;
    public final String bookingId;

    public PatchBookingState2(String bookingState, String eventId, String bookingId) {
        this.bookingState = bookingState;
        this.eventId = eventId;
        this.bookingId = bookingId;
    }

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        // The booking id picks which resource is patched. The event id appears only inside the
        // body, as a relationship. All three constructor strings are used exactly as given.
        return api.patchBookingState(bookingId,
                new PatchBookingState(bookingState, new HasOne<PatchBookingEventState>("events", eventId)));
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
