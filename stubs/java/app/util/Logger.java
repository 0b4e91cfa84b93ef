package app.util;

import android.util.Log;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its logger (tagged, printf-style
 * messages), which the SDK parts kept in the tree write to; it writes to the device log.
 * app.ui.util.Logger is the app's own release log and stays as it is.
 */
public final class Logger {
    private static final int MAX_TAG_LENGTH = 23;

    private Logger() {
    }

    /** A device-log tag for the class: its simple name, cut to the length Android allows. */
    public static String tag(Class<?> type) {
        return tag(type.getSimpleName());
    }

    public static String tag(String name) {
        String tag = "mcsdk_" + name;
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void debug(String tag, String format, Object... args) {
        d(tag, format, args);
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void log(String tag, String format, Object... args) {
        info(tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void warn(String tag, String format, Object... args) {
        w(tag, format, args);
    }

    public static void e(String tag, Throwable throwable, String format, Object... args) {
        Log.e(tag, format(format, args), throwable);
    }

    /** The message is built only when it is logged. */
    public static void e(String tag, Function0<String> message) {
        Log.e(tag, message.invoke());
    }

    public static void e(Throwable throwable) {
        Log.e(tag("sdk"), String.valueOf(throwable.getMessage()), throwable);
    }

    public static void error(String tag, Throwable throwable, String format, Object... args) {
        e(tag, throwable, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    public static void logException(String tag, Throwable throwable, String format, Object... args) {
        e(tag, throwable, format, args);
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(Locale.ENGLISH, format, args);
    }
}
