/*
 * Formats a calendar row's time range and shows it through the owning EventItemViewHolder. The
 * holder supplies its already formatted start time as prefix and calls invoke with the start and
 * end dates; invoke compares their calendar days in the item's time zone and fills the same
 * two-placeholder template either way. On the same day the end is printed with a UK
 * hour-and-minute pattern, otherwise with formatTime.
 */
package app.explore.events.holders;

import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.format;
import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.formatDay;
import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.formatTime;
import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.isNullOrEmpty;

import android.text.format.DateFormat;

import app.event.model.item.EventCalendarItem;
import app.extensions.VenueEventExtensionsKt;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeRangeFormatter extends Lambda<Unit> implements Function2<Date, Date, Unit> {
    public final EventCalendarItem range;
    public final EventItemViewHolder holder;
    public final String prefix;

    @Override
    public Unit invoke(Date start, Date end) {
        String timeZone = range.timeZone;
        // Equal formatDay strings mean both dates fall on one day in that zone, e.g. 19:00 to
        // 22:30 on one evening takes this branch.
        if (Intrinsics.areEqual(formatDay(start, timeZone), formatDay(end, timeZone))) {
            // Same day: only the end time is shown
            EventItemViewHolder holder = this.holder;
            String template = VenueEventExtensionsKt.getFormattedString(holder,
                    R.string.explore_events_date_time_to_placeholders_label);
            String[] args = new String[2];
            args[0] = prefix;
            String endTimeZone = range.timeZone;
            // Asks Android for the UK pattern best matching the 12-hour "hmma" skeleton, so
            // separators and field order follow that locale rather than the device's.
            String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.UK, "hmma");
            SimpleDateFormat formatter = new SimpleDateFormat(bestDateTimePattern, Locale.UK);
            // Without a time zone the formatter keeps the device's default zone.
            if (!isNullOrEmpty(endTimeZone)) {
                formatter.setTimeZone(TimeZone.getTimeZone(endTimeZone));
            }
            args[1] = formatter.format(end);
            holder.showText(format(template, args));
        } else {
            // Different days: the end goes through formatTime in the item's time zone.
            EventItemViewHolder holder = this.holder;
            holder.showText(format(VenueEventExtensionsKt.getFormattedString(holder,
                    R.string.explore_events_date_time_to_placeholders_label), prefix,
                    formatTime(end, range.timeZone)));
        }
        return Unit.INSTANCE;
    }

    public TimeRangeFormatter(EventCalendarItem range, EventItemViewHolder holder, String prefix) {
        super(2);
        this.range = range;
        this.holder = holder;
        this.prefix = prefix;
    }
}
