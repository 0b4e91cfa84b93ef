/*
 * Books the current event when a dialog button is pressed, using the quantity fixed when the
 * listener was built. It reads the presenter's event and reuses the id of an existing booking
 * whose state is recognised. It then builds an EventBookingRequest and hands it to the presenter's
 * booking repository with success and error callbacks and the presenter's loading and error
 * transformers. Afterwards it records a paid or free booking analytics event, chosen by price. The
 * presenter's event must already be set, or the click throws.
 */
package app.eventdetails;

import android.content.DialogInterface;

import app.common.analytics.events.booking.FreeEventBooked;
import app.common.analytics.events.booking.PaidEventBooked;
import app.event.model.BookingState2;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;

import io.reactivex.SingleTransformer;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ResourceIdentifier;

public final class BookingClickListener implements DialogInterface.OnClickListener {
    public final EventDetailsActivity activity;
    public final int quantity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventDetailsActivity currentActivity = this.activity;
        int currentQuantity = this.quantity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(currentActivity, "this$0");
        EventDetailsPresenter viewModel = (EventDetailsPresenter) currentActivity.getPresenter();
        Event event = viewModel.event;
        // The event is a late-initialised property: reading it before it is assigned throws
        // instead of carrying on with null.
        if (event == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        Intrinsics.checkNotNullParameter(event, "event");

        HasOne<EventBooking> booking = event.getBooking();
        HasOne<EventBooking> currentBooking;
        ResourceIdentifier existingBooking;
        // An existing booking id is reused only when BookingState2.fromBooking maps the linked
        // booking to a state. With no booking link, or no recognised state, existingBooking stays
        // null and the request carries no booking id.
        if (BookingState2.Companion.fromBooking(booking == null ? null : booking.get(event.getDocument())) != null
                && (currentBooking = event.getBooking()) != null) {
            existingBooking = (EventBooking) currentBooking.get(event.getDocument());
        } else {
            existingBooking = null;
        }

        String id = event.getId();
        Intrinsics.checkNotNullExpressionValue(id, "event.id");
        String name = event.getName();
        String eventType = event.getEventType();
        int priceCents = event.getPriceCents();
        String priceCurrency = event.getPriceCurrency();
        String bookingId;
        if (existingBooking == null) {
            bookingId = null;
        } else {
            bookingId = existingBooking.getId();
        }

        // The request carries the event's id, name, type and price plus the stored quantity;
        // bookingId is null when no existing booking was found above.
        EventBookingRequest request = new EventBookingRequest(id, name, eventType, priceCents, priceCurrency, currentQuantity, 0, bookingId);
        // On success the presenter reloads the event with loadEvent(false); on error the view is
        // switched to its empty state.
        BookingSuccessHandler onSuccess = new BookingSuccessHandler(viewModel);
        BookingErrorStateHandler onError = new BookingErrorStateHandler(viewModel);
        // Both transformers are built around the presenter and are passed through to
        // repository.book unchanged.
        List transformers = CollectionsKt.listOf(new SingleTransformer[]{OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(viewModel), OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(viewModel)});
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(transformers, "transformers");
        BookingRepository repository = viewModel.bookingRepository;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(repository, "this");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(transformers, "transformers");
        repository.book(request, onSuccess, onError, transformers);
        // Analytics are recorded once book returns, in the same click, not from the success or
        // error callback.
        Event trackedEvent = viewModel.event;
        if (trackedEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        Intrinsics.checkNotNullParameter(trackedEvent, "event");
        AnalyticsTracker analytics = viewModel.eventAnalytics;
        Objects.requireNonNull(analytics);
        Intrinsics.checkNotNullParameter(trackedEvent, "event");
        // Price alone picks the analytics event: for example 1500 cents tracks PaidEventBooked,
        // while 0 tracks FreeEventBooked.
        if (trackedEvent.getPriceCents() > 0) {
            String paidEventId = trackedEvent.getId();
            Intrinsics.checkNotNullExpressionValue(paidEventId, "event.id");
            analytics.track(new PaidEventBooked(paidEventId));
        } else {
            String freeEventId = trackedEvent.getId();
            Intrinsics.checkNotNullExpressionValue(freeEventId, "event.id");
            analytics.track(new FreeEventBooked(freeEventId));
        }

    }

    /**
     * The quantity is captured here and sent unchanged on every click of this listener.
     */
    public BookingClickListener(EventDetailsActivity activity, int quantity) {
        this.activity = activity;
        this.quantity = quantity;
    }
}
