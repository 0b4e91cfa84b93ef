/*
 * Chooses between a create call and an update call for a member's event booking and runs that call
 * on the io scheduler. It then moves the result to the main thread, applies the caller's
 * transformers and sends the outcome to one of two callbacks. The booking reaches onSuccess, and a
 * server detail or a thrown error's message reaches onError.
 */
package app.eventdetails;

import app.core.result.Result;
import app.di.network.CoreRepository;
import app.network.api.request.ApiRequest;
import app.network.api.request.EventBookingCreateRequest;
import app.network.api.request.EventBookingUpdateRequest;

import com.weldalor.seven.network.core.models.EventBooking;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Sends the member's event bookings: a new booking, or new guests on the booking they hold. The
 * answer goes to onSuccess (the booking) or onError (the server's message), on the main thread,
 * through the given transformers.
 */
public final class BookingRepository {
    public final CoreRepository apiClient;

    public BookingRepository(CoreRepository apiClient) {
        this.apiClient = apiClient;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void book(EventBookingRequest request, Function1 onSuccess, Function1 onError, List transformers) {
        // A null booking id means the member holds no booking yet, so a create request is sent.
        // Otherwise the update request carries that id, so the ticket count changes on the
        // existing booking.
        ApiRequest call = request.getBookingId() == null
                ? new EventBookingCreateRequest(request.getNumberOfTickets(), request.getEventId(), null)
                : new EventBookingUpdateRequest(request.getNumberOfTickets(), request.getEventId(), request.getBookingId(), null);
        Single single = apiClient.fetch(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Transformers are composed in list order after observeOn, so their downstream work runs
        // on the main thread; an empty list leaves the call as it is.
        for (Object transformer : transformers) {
            single = single.compose((SingleTransformer) transformer);
        }
        // A Result that is neither Value nor Error reaches neither callback. For a thrown error,
        // String.valueOf turns an absent message into the text "null".
        single.subscribe(result -> {
            if (result instanceof Result.Value) {
                onSuccess.invoke((EventBooking) ((Result.Value) result).value);
            } else if (result instanceof Result.Error) {
                onError.invoke(((Result.Error) result).detail);
            }
        }, error -> onError.invoke(String.valueOf(((Throwable) error).getLocalizedMessage())));
    }
}
