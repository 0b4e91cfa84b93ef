/*
 * Updates an existing booking by sending a JSON:API document. buildCall puts an event reference, a
 * card reference and a list of guest placeholders into a NewEventBooking, sets it as the
 * document's primary data, and sends it to the booking named by bookingId. The event and booking
 * ids must be non-null; the card id and guest count are not checked.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Card;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Guests;
import com.weldalor.seven.network.core.models.NewEventBooking;

import java.util.ArrayList;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ObjectDocument;

import retrofit2.Call;

import app.network.error.State;

public final class EventBookingUpdateRequest implements ApiRequest {
    public final int guestCount;
    public final String eventId;
    public final String bookingId;
    public final String cardId;

    public EventBookingUpdateRequest(int guestCount, final String eventId, final String bookingId,
                                     String cardId) {
        this.guestCount = guestCount;
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.eventId = eventId;
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        this.bookingId = bookingId;
        this.cardId = cardId;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        ObjectDocument body = new ObjectDocument();
        Event event = new Event();
        event.setId(eventId);
        Card card = new Card();
        // A null cardId becomes an empty string, so the card reference always holds a non-null id.
        card.setId(cardId == null ? "" : cardId);
        final ArrayList<Guests> guests = new ArrayList<>();
        // one empty guest entry per booked guest
        for (int i = 1; i <= guestCount; i++) {
            guests.add(new Guests());
        }
        HasOne eventH = new HasOne(event);
        HasOne cardH = new HasOne(card);
        NewEventBooking newBooking = new NewEventBooking(guests, cardH, eventH);

        body.set(newBooking);
        return coreApi.updateBooking(bookingId, body);
    }

    @Override
    public State mapError(final int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }
}
