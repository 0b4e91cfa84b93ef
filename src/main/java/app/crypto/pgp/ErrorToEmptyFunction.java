/*
 * Error handler that ignores the throwable and always yields an empty string; share the single
 * INSTANCE.
 */
package app.crypto.pgp;

import io.reactivex.functions.Function;

public final class ErrorToEmptyFunction implements Function<Throwable, String> {
    public static final ErrorToEmptyFunction INSTANCE = new ErrorToEmptyFunction();

    @Override
    public String apply(Throwable it) {
        return "";
    }
}
