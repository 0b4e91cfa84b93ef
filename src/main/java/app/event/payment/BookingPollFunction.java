/*
 * Decides, for each fetched event result, whether to poll again. An event whose booking state is
 * HELD or PENDING is fetched anew through the presenter with the next retry count. Anything else
 * is emitted unchanged as a single. The retry count, presenter and event id are fixed at
 * construction, so each instance stands for one poll step.
 */
package app.event.payment;

import app.network.error.State;
import app.core.result.Result;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import moe.banana.jsonapi2.HasOne;

public final class BookingPollFunction implements Function<Result<State, Event>, Single<Result<State, Event>>> {
    private final int retryCount;
    private final BookingPresenter presenter;
    private final String eventId;

    public BookingPollFunction(int i, BookingPresenter bookingPresenter, String str) {
        this.retryCount = i;
        this.presenter = bookingPresenter;
        this.eventId = str;
    }

    @Override
    public Single<Result<State, Event>> apply(Result<State, Event> it) {
        BookingPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Single<Result<State, Event>> single;
        // Fetch the event again while its booking is still held or pending, at most 5 times
        if (it instanceof Result.Value && this.retryCount < 5) {
            Event event = (Event) ((Result.Value) it).value;
            HasOne<EventBooking> bookingRelation = event.getBooking();
            // A missing booking relation or booking leaves the state null, which matches neither
            // HELD nor PENDING, so the event is passed through.
            String bookingState = null;
            if (bookingRelation != null) {
                EventBooking booking = bookingRelation.get(event.getDocument());
                if (booking != null) {
                    bookingState = booking.getState();
                }
            }

            String state = bookingState;
            if (!Intrinsics.areEqual(state, "HELD") && !Intrinsics.areEqual(state, "PENDING")) {
                single = Single.just(it);
            } else {
                // The incremented count goes to fetchEvent. For example, retryCount 4 fetches with
                // 5, and 5 is the first value the retry check above rejects.
                single = this$0.fetchEvent(this.eventId, this.retryCount + 1);
            }
        } else {
            single = Single.just(it);
        }
        return single;
    }
}
