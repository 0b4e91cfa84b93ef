/*
 * Rx error handler that reports each Throwable it receives to Firebase Crashlytics as a non-fatal
 * exception. It keeps no state, and one INSTANCE is provided for reuse.
 */
package app.eventdetails;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        Intrinsics.checkNotNullParameter(error, "exception");
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
