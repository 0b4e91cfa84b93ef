/*
 * Takes errors two ways: report, used as the API repository's ErrorReporter, passes a throwable to
 * e_2.a().c, while the static helpers write to the Android device log under one fixed tag.
 * Formatting always uses the English locale, so output does not change with the device language.
 */
package app.logging;

import android.util.Log;

import app.di.network.BaseApiRepository;
import e.f.c.l.e_2;

import java.util.Locale;

public final class ErrorLogger implements BaseApiRepository.ErrorReporter {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void report(Throwable th) {
        e_2.a().c(th);
    }

    // The chat SDK parts log here too: a device-log priority (4 = info) and a message, or an error.
    private static final String TAG = "ErrorLogger";

    public static void log(String message) {
        log(Log.INFO, message);
    }

    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public static void logFormat(String format, Object... args) {
        logFormat(Log.INFO, format, args);
    }

    public static void logFormat(int priority, String format, Object... args) {
        log(priority, String.format(Locale.ENGLISH, format, args));
    }

    public static void logError(Throwable error) {
        // String.valueOf turns a null message into the text "null", so Log.e still gets a string
        // along with the stack trace.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
