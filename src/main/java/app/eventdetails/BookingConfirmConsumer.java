/*
 * Consumes the Result of a booking request and marks the presenter's current event booking as
 * "CONFIRMED" in memory. It reads the presenter's event and resolves the event's has-one booking
 * relationship against that event's own JSON:API document. It then changes the booking's state
 * field; nothing is sent or saved here.
 */
package app.eventdetails;

import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;

import io.reactivex.functions.Consumer;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ResourceIdentifier;

import app.core.result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class BookingConfirmConsumer implements Consumer {
    public final EventDetailsPresenter presenter;

    public BookingConfirmConsumer(EventDetailsPresenter eventDetailsPresenter) {
        this.presenter = eventDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        EventDetailsPresenter eventDetailsPresenter = this.presenter;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(eventDetailsPresenter, "this$0");
        // Only a success changes anything: a Value, or Loading (a success with no body); Error
        // passes through untouched.
        if (result instanceof Result.Value || result instanceof Result.Loading) {
            Event event = eventDetailsPresenter.event;
            EventBooking eventBooking = null;
            // event is a late-initialised presenter property, so a result arriving before it is
            // set throws UninitializedPropertyAccessException; the following throw null is never
            // reached.
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            HasOne<EventBooking> booking = event.getBooking();
            if (booking != null) {
                ResourceIdentifier eventResource = eventDetailsPresenter.event;
                if (eventResource != null) {
                    // The relationship is looked up in the document the event itself came from, so
                    // the booking must have been loaded together with the event to be found.
                    eventBooking = booking.get(eventResource.getDocument());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("event");
                    throw null;
                }
            }
            // A null here comes from an event with no booking relationship or an empty lookup; in
            // that case the result is consumed with no change.
            if (eventBooking != null) {
                eventBooking.setState("CONFIRMED");
            }
        }
    }
}
