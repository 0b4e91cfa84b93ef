package app.util;

import com.weldalor.seven.network.core.models.Venue;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.List;

/**
 * Date questions about venues, answered in the venue's own time zone.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    private static final int MINUTES_PER_DAY = 24 * 60;
    private static final int MINUTES_PER_WEEK = 7 * MINUTES_PER_DAY;

    private DateFormatter() {
    }

    /**
     * Whether the time falls in one of the weekly opening periods, read in the venue's time zone
     * (the device's when it has none or an unknown one). A period that closes at or before its
     * opening time runs past midnight (or the week's end); a venue with no periods is not open.
     */
    public boolean isOpen(Venue.OperatingHours hours, String timeZone, DateTime now) {
        List<Venue.Period> periods = hours.getPeriods();
        if (periods == null || periods.isEmpty()) {
            return false;
        }
        DateTimeZone zone;
        try {
            zone = timeZone != null ? DateTimeZone.forID(timeZone) : DateTimeZone.getDefault();
        } catch (IllegalArgumentException e) {
            zone = DateTimeZone.getDefault();
        }
        DateTime local = now.withZone(zone);
        int minute = (local.getDayOfWeek() - 1) * MINUTES_PER_DAY + local.getMinuteOfDay();
        for (Venue.Period period : periods) {
            Integer open = minuteOfWeek(period.getVenueOpen());
            Integer close = minuteOfWeek(period.getVenueClose());
            if (open == null || close == null) {
                continue;
            }
            boolean inside = close > open ? minute >= open && minute < close : minute >= open || minute < close;
            if (inside) {
                return true;
            }
        }
        return false;
    }

    /** isOpen with its defaults: bit 4 of the mask leaves now at the current time. */
    public static boolean isOpen$default(DateFormatter formatter, Venue.OperatingHours hours, String timeZone, DateTime now,
            int mask) {
        return formatter.isOpen(hours, timeZone, (mask & 4) != 0 ? DateTime.now() : now);
    }

    /** Minutes since Monday 00:00 of a day and "HHmm" time; null when either is missing or unreadable. */
    private static Integer minuteOfWeek(Venue.OpenTime time) {
        String text = time != null ? time.getTime() : null;
        if (text == null || time.getDay() == null || text.length() != 4) {
            return null;
        }
        try {
            int hour = Integer.parseInt(text.substring(0, 2));
            int minute = Integer.parseInt(text.substring(2));
            return (time.getDay().ordinal() * MINUTES_PER_DAY + hour * 60 + minute) % MINUTES_PER_WEEK;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
