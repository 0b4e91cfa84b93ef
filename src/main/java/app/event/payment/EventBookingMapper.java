/*
 * Extracts the booking from a fetched event result, keeping the result's kind. A Value's booking
 * is resolved from the event's booking relation against the event's document. Error and Loading
 * become fresh results of the same kind. The class is stateless, so one shared instance serves
 * every flatMap that uses it.
 */
package app.event.payment;

import app.network.error.State;
import app.core.result.Result;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import moe.banana.jsonapi2.HasOne;

public final class EventBookingMapper implements Function<Result<State, Event>, Single<Result<State, EventBooking>>> {

    public static final EventBookingMapper instance = new EventBookingMapper();

    @Override
    public Single<Result<State, EventBooking>> apply(Result<State, Event> either) {
        Intrinsics.checkNotNullParameter(either, "either");
        Single justSingle = null;

        if (either instanceof Result.Value) {
            Event event = (Event) ((Result.Value) either).value;
            HasOne<EventBooking> bookingRelation = event.getBooking();
            // Either a missing relation or a relation that resolves to no booking leaves
            // justSingle null, which the check below turns into an Error with State.Pending.
            if (bookingRelation != null) {
                EventBooking booking = bookingRelation.get(event.getDocument());
                if (booking != null) {
                    justSingle = Single.just(new Result.Value(booking, false, false, 6));
                }
            }
            if (justSingle == null) {
                justSingle = Single.just(new Result.Error(State.Pending.INSTANCE, false, false, null, 14));
                Intrinsics.checkNotNullExpressionValue(justSingle, "just(Either.Error(ServerError.INVALID_RESPONSE))");
            }
        } else if (either instanceof Result.Error) {
            // The error state carries over, but the detail is not copied: null is passed in its
            // place.
            justSingle = Single.just(new Result.Error(((Result.Error) either).error, false, false, null, 14));
            Intrinsics.checkNotNullExpressionValue(justSingle, "just(Either.Error(it))");
        } else if (either instanceof Result.Loading) {
            // Loading returns early with a new Loading result, skipping the shared return below.
            Single justSingle2 = Single.just(new Result.Loading(false, false, 3));
            Intrinsics.checkNotNullExpressionValue(justSingle2, "just(Either.Empty())");
            return justSingle2;
        } else {
            // Result is treated as having only Value, Error and Loading; any other subtype
            // throws.
            throw new NoWhenBranchMatchedException();
        }
        return justSingle;

    }
}
