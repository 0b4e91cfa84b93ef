/*
 * Inspects a booking result, runs one of two callbacks by the booking state, and returns the
 * result, swapping it for an error only when the state is unrecognised. Accepted states go to
 * onValue with the booking. FAILED and Error results go to onError with a code or detail string.
 * An unknown state calls neither callback. The event id only tags the messages passed to
 * e_2.a().b.
 */
package app.event.payment;

import app.network.error.State;
import app.core.result.Result;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.Failure;
import e.f.c.l.e_2;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BookingStateFunction implements Function<Result<State, EventBooking>, Result<State, EventBooking>> {
    private final Function1<EventBooking, Unit> onValue;
    private final String eventId;
    private final Function1<String, Unit> onError;

    public BookingStateFunction(Function1<EventBooking, Unit> function1, String eventId, Function1<String, Unit> function11) {
        this.onValue = function1;
        this.eventId = eventId;
        this.onError = function11;
    }

    @Override
    public Result<State, EventBooking> apply(Result<State, EventBooking> it) {
        Function1<EventBooking, Unit> onValue = this.onValue;
        String str = this.eventId;
        Function1<String, Unit> onError = this.onError;
        Intrinsics.checkNotNullParameter(onValue, "$onValue");
        Intrinsics.checkNotNullParameter(str, "$eventId");
        Intrinsics.checkNotNullParameter(onError, "$onError");

        if (it instanceof Result.Value) {
            EventBooking value = (EventBooking) ((Result.Value) it).value;
            String state = value.getState();
            boolean isApproved =  Intrinsics.areEqual(state, "CONFIRMED") || Intrinsics.areEqual(state, "UNCONFIRMED");

            // For these four states and for FAILED, the Value is returned unchanged; only the
            // final else branch replaces it.
            if ( isApproved || Intrinsics.areEqual(state, "HELD") || Intrinsics.areEqual(state, "PENDING")) {
                onValue.invoke(value);
            } else if (Intrinsics.areEqual(state, "FAILED")) {
                e_2.a().b(Intrinsics.stringPlus("Booking failed, eventId? ", str));
                Failure a2 = ((EventBooking) ((Result.Value) it).value).getFailure();
                // onError always gets a string here: a missing failure or a null code both yield
                // "". For example, a FAILED booking with no failure object calls onError("").
                String b2 = "";
                if (a2 != null) {
                    String code = a2.getCode();
                    b2 = code;
                    if (b2 == null) {
                        b2 = "";
                    }
                }
                onError.invoke(b2);
            } else {
                // Any other state, including null, becomes a Result.Error with State.Pending and
                // calls no callback, so callers see it only through the returned result.
                e_2.a().b(Intrinsics.stringPlus("Invalid address, eventId? ", str));
                it = new Result.Error(State.Pending.INSTANCE, false, false, (String) null, 14);
            }
        } else if (it instanceof Result.Error) {
            // Error results forward their detail as is; Loading results fall through untouched
            // with no callback.
            onError.invoke(((Result.Error) it).detail);
        }
        return it;
    }
}
