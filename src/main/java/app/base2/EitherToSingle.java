/*
 * Turns a Result into a Single. A value becomes a successful Single. An error becomes a failed
 * Single whose message is the error State's toString. Loading becomes a successful Single holding
 * a placeholder Event. It keeps no state, so the single INSTANCE is shared.
 */
package app.base2;

import com.weldalor.seven.network.core.models.Event;

import app.core.result.Result;
import app.network.error.State;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class EitherToSingle implements Function {
    public static final EitherToSingle INSTANCE = new EitherToSingle();

    @Override
    public final Object apply(Object obj) {
        Result either = (Result) obj;

        if (either instanceof Result.Value) {
            return Single.just(((Result.Value) either).value);
        }

        if (either instanceof Result.Error) {
            // Casting the error to State throws ClassCastException when the error is of another
            // type.
            return Single.error(new Throwable(((State) ((Result.Error) either).error).toString()));
        }

        if (either instanceof Result.Loading) {
            // Every argument is null except two zeros and the values -1 and 3 near the end.
            return Single.just(new Event(
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    -1,
                    3,
                    null));
        }

        // Reached only for another Result subtype or for null, since instanceof is false for null.
        throw new NoWhenBranchMatchedException();
    }
}
