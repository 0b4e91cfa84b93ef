package app.event.payment;

import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.eventdetails.EventBookingRequest;
import app.network.api.request.EventBookingCreateRequest;
import app.network.api.request.EventBookingUpdateRequest;
import app.network.api.request.GetEvent;
import app.network.error.State;

import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Books a paid event with a card (also reached as BookEventHelper): sends the booking, and while
 * the payment holds it (HELD or PENDING) reads the event again, up to five times, until the booking
 * is settled; then onValue gets the booking, or onError the reason it failed.
 */
public final class BookingPresenter {
    public final CoreRequestGateway gateway;

    public BookingPresenter(CoreRequestGateway gateway) {
        this.gateway = gateway;
    }

    @SuppressWarnings("unchecked")
    public Disposable book(EventBookingRequest request, String cardId, Function1<EventBooking, Unit> onValue,
                           Function1<String, Unit> onError) {
        String eventId = request.getEventId();
        Single<Result<State, EventBooking>> booked = gateway.fetch(request.getBookingId() == null
                ? new EventBookingCreateRequest(request.getNumberOfTickets(), eventId, cardId)
                : new EventBookingUpdateRequest(request.getNumberOfTickets(), eventId, request.getBookingId(), cardId));
        return booked.subscribeOn(Schedulers.io())
                .flatMap(new EventBookingFetchFunction(eventId, this))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BookingStateFunction(onValue, eventId, onError))
                .subscribe(result -> { }, error -> onError.invoke(((Throwable) error).getLocalizedMessage()));
    }

    /** The event with the member's booking; polled again (retry + 1) while the booking is held. */
    @SuppressWarnings("unchecked")
    public Single<Result<State, Event>> fetchEvent(String eventId, int retry) {
        Single<Result<State, Event>> event = gateway.fetch(new GetEvent(eventId, true, false));
        return event.flatMap(new BookingPollFunction(retry, this, eventId));
    }
}
