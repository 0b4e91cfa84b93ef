/*
 * Forwards caught throwables to Firebase Crashlytics as non-fatal records, through the single
 * shared instance that get returns.
 */
package app.vendor.crash.reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports caught errors to crash reporting. */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter get() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
