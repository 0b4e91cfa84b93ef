package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: how it writes dates (ISO 8601 in UTC,
 * with milliseconds) and reads optional text.
 */
public final class Formats {
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private Formats() {
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String formatDate(Date date) {
        return dateFormat().format(date);
    }

    /** Text that is not such a date reads as null. */
    public static Date parseDate(String text) {
        try {
            return dateFormat().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "" reads as no value. */
    public static String emptyToNull(String text) {
        return text == null || text.length() == 0 ? null : text;
    }
}
