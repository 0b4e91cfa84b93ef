/*
 * Builds the booking call from three values. buildCall makes an Event carrying eventId, one empty
 * Guests entry per guest and an optional Card reference, wraps them in a NewEventBooking document
 * and posts it; mapError hands failures to the shared default mapping.
 */
package app.network.api.request;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Card;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Guests;
import com.weldalor.seven.network.core.models.NewEventBooking;

import java.util.ArrayList;

import app.network.error.State;
import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ObjectDocument;
import retrofit2.Call;

/**
 * Books an event for the member: a new booking document with one guest slot per guest, the event
 * and, for a paid event, the card (none when cardId is null).
 */
public final class EventBookingCreateRequest implements ApiRequest {
    public final int guestCount;
    public final String eventId;
    public final String cardId;

    public EventBookingCreateRequest(int guestCount, String eventId, String cardId) {
        this.guestCount = guestCount;
        this.eventId = eventId;
        this.cardId = cardId;
    }

    @Override
    public Call<? extends Object> buildCall(Object source) {
        // The untyped parameter must be a CoreApi, or the cast throws ClassCastException.
        CoreApi coreApi = (CoreApi) source;
        Event event = new Event();
        event.setId(eventId);
        ArrayList<Guests> guests = new ArrayList<>();
        // Counts from 1 to guestCount, so 3 gives three entries, and zero or a negative count
        // gives an empty guests list.
        for (int i = 1; i <= guestCount; i++) {
            guests.add(new Guests());
        }
        // Left null when cardId is null, so the document then carries no card relationship.
        HasOne<Card> card = null;
        if (cardId != null) {
            Card paymentCard = new Card();
            paymentCard.setId(cardId);
            card = new HasOne<>(paymentCard);
        }
        ObjectDocument<NewEventBooking> body = new ObjectDocument<>();
        body.set(new NewEventBooking(guests, card, new HasOne<>(event)));
        return coreApi.postBooking(body);
    }

    @Override
    public State mapError(int statusCode, String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, statusCode, str);
    }
}
