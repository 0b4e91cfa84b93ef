/*
 * Error callback that records every received throwable with Firebase Crashlytics as a non-fatal
 * exception; shared as the single INSTANCE.
 */
package app.changepassword;

import io.reactivex.functions.Consumer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ErrorReportConsumer implements Consumer<Throwable> {
    public static final ErrorReportConsumer INSTANCE = new ErrorReportConsumer();

    @Override
    public final void accept(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }
}
