/*
 * Updates an induction booking by sending a JSON:API document whose primary data is a bare Event
 * carrying only the chosen event id. The document is addressed by the booking id, both ids are
 * checked non-null at construction, and errors go to the shared request-error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Event;

import moe.banana.jsonapi2.ObjectDocument;

import retrofit2.Call;

import app.network.error.State;

public final class InductionBookingUpdateRequest implements ApiRequest {
    public final String eventId;
    public final String bookingId;

    public InductionBookingUpdateRequest(final String eventId, final String bookingId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.eventId = eventId;
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        this.bookingId = bookingId;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        // A new document and a new event are built on each buildCall, so repeated calls share no
        // body objects.
        ObjectDocument body = new ObjectDocument();
        Event event = new Event();
        event.setId(eventId);
        body.set(event);
        return coreApi.updateInductionBooking(bookingId, body);
    }

    @Override
    public State mapError(final int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
