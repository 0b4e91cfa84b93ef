/*
 * Follows a booking result with the next step of a booking flow. A Value whose booking is HELD or
 * PENDING starts a fresh event fetch through the presenter at retry count 0. The fetched event is
 * then mapped back to its booking with EventBookingMapper. Any other Value is emitted unchanged.
 * Error and Loading results are replaced with new results of the same kind after their text, with
 * the event id, is passed to e_2.a().b.
 */
package app.event.payment;

import app.network.error.State;
import app.core.result.Result;
import com.weldalor.seven.network.core.models.EventBooking;
import e.f.c.l.e_2;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class EventBookingFetchFunction implements Function<Result<State, EventBooking>, Single<Result<State, EventBooking>>> {
    private final String eventId;
    private final BookingPresenter presenter;

    public EventBookingFetchFunction(String str, BookingPresenter bookingPresenter) {
        this.eventId = str;
        this.presenter = bookingPresenter;
    }

    @Override
    public Single<Result<State, EventBooking>> apply(Result<State, EventBooking> it) {
        String str = this.eventId;
        BookingPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(str, "$eventId");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null result is rejected here by throwing, before any branch runs.
        Intrinsics.checkNotNullParameter(it, "either");
        Single<Result<State, EventBooking>> single;

        if (it instanceof Result.Value) {
            EventBooking booking = (EventBooking) ((Result.Value) it).value;
            if (Intrinsics.areEqual(booking.getState(), "HELD") || Intrinsics.areEqual(booking.getState(), "PENDING")) {
                // Starting at 0 begins the fetch's retry count afresh. The mapper turns a fetched
                // event without a booking into an Error with State.Pending.
                single = this$0.fetchEvent(str, 0)
                        .flatMap(EventBookingMapper.instance);

                Intrinsics.checkNotNullExpressionValue(single, "eventResponse.flatMap { either ->\n            either.fold(\n                    ifValue = { event ->\n                        event.booking?.get(event.document)?.let {\n                            Single.just(Either.Value(it))\n                        } ?: Single.just(Either.Error(ServerError.INVALID_RESPONSE))\n                    },\n                    ifError = { Single.just(Either.Error(it)) },\n                    ifEmpty = { Single.just(Either.Empty()) })\n        }");
            } else {
                single = Single.just(it);

                Intrinsics.checkNotNullExpressionValue(single, "{\n                                    Single.just(either)\n                                }");
            }
        } else if (it instanceof Result.Error) {
            e_2.a().b(((State) ((Result.Error) it).error) + ", eventId? " + str);
            // The original error state is dropped in favour of State.Empty; only the detail text
            // carries over.
            single = Single.just(new Result.Error(State.Empty.INSTANCE, false, false, ((Result.Error) it).detail, 6));
            Intrinsics.checkNotNullExpressionValue(single, "just(Either.Error<ServerError>(ServerError.BAD_REQUEST, detail = (either as Either.Error).detail))");
        } else {
            if (!(it instanceof Result.Loading)) {
                throw new NoWhenBranchMatchedException();
            }

            // A Loading input is not passed on as is but replaced with a new Loading result.
            e_2.a().b(Intrinsics.stringPlus("Empty response, eventId? ", str));
            single = Single.just(new Result.Loading(false, false, 3));
            Intrinsics.checkNotNullExpressionValue(single, "just(Either.Empty())");
        }
        return single;
    }
}
