package app.json.adapters;

import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.bind.TypeAdapters$32;

import e.f.d.k;
import e.f.d.l;
import e.f.d.x;

import io.gsonfire.gson.EnumDefaultValueTypeAdapterFactory;
import io.gsonfire.gson.HooksTypeAdapterFactory;
import io.gsonfire.gson.SimpleIterableTypeAdapterFactory;
import io.gsonfire.gson.WrapTypeAdapterFactory;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A Gson generator
 */
public class GsonProvider {

    public k gson;

    /**
     * These instances are the ones handed to the builder in the constructor, so reassigning a
     * field afterwards leaves the registered adapters unchanged.
     */
    public DateAdapter dateAdapter = new DateAdapter();
    public SqlDateAdapter sqlDateAdapter = new SqlDateAdapter();
    public OffsetDateTimeAdapter offsetDateTimeAdapter = new OffsetDateTimeAdapter();
    public LocalDateAdapter localDateAdapter = new LocalDateAdapter();

    public GsonProvider() {
        Map<Class, j0.a.a> hooksByClass = new HashMap<>();
        Map wrapAdapters = new HashMap<>();
        List<Class> classes = new ArrayList<>();

        // instances created during builder setup whose results are not used
        new ArrayList<>();
        new ConcurrentHashMap<>();
        new j0.a.g.d.c();

        Map<Class, Enum> enumMap = new HashMap<>();

        TimeZone.getDefault();
        Collections.newSetFromMap(new ConcurrentHashMap<>());

        l builder = new l();

        // Gson Fire factories
        for (Class klass : classes) {
            j0.a.a hooks = hooksByClass.get(klass);
            // Every class in classes must have an entry in hooksByClass, or construction fails
            // here with a NullPointerException.
            Objects.requireNonNull(hooks);
            HooksTypeAdapterFactory hooksTypeAdapterFactory = new HooksTypeAdapterFactory(hooks);
            builder.e_5.add(hooksTypeAdapterFactory);
        }

        // One factory is added per enum class, paired with the constant given for it in enumMap.
        for (Map.Entry<Class, Enum> klass : enumMap.entrySet()) {
            Class enumRawType = klass.getKey();
            Enum defaultEnum = klass.getValue();
            EnumDefaultValueTypeAdapterFactory enumDefaultValueTypeAdapterFactory = new EnumDefaultValueTypeAdapterFactory(enumRawType, defaultEnum);
            builder.e_5.add(enumDefaultValueTypeAdapterFactory);
        }

        SimpleIterableTypeAdapterFactory simpleIterableTypeAdapterFactory = new SimpleIterableTypeAdapterFactory();
        builder.e_5.add(simpleIterableTypeAdapterFactory);

        WrapTypeAdapterFactory wrapTypeAdapterFactory = new WrapTypeAdapterFactory(wrapAdapters);
        builder.e_5.add(wrapTypeAdapterFactory);

        // custom date adapters
        builder.a(Date.class, dateAdapter);
        builder.a(java.sql.Date.class, sqlDateAdapter);
        builder.a(OffsetDateTime.class, offsetDateTimeAdapter);
        builder.a(LocalDate.class, localDateAdapter);

        // Collect the builder's factories in reverse order, then the second list reversed,
        // then the default date adapters when both styles are set.
        int size = builder.e_5.size();
        // The extra 3 leaves room for the three date factories added below. For example, 4 entries
        // in e_5 and none in f_3 give a capacity of 7.
        int capacity = builder.f_3.size() + size + 3;
        ArrayList factories = new ArrayList<>(capacity);
        factories.addAll(builder.e_5);
        // The reverse puts the last factory added to e_5 first. If e_5 is [hooks, iterable, wrap],
        // factories starts [wrap, iterable, hooks].
        Collections.reverse(factories);
        List otherFactories = builder.f_3;
        ArrayList reversedOtherFactories = new ArrayList<>(otherFactories);
        Collections.reverse(reversedOtherFactories);
        factories.addAll(reversedOtherFactories);

        int dateStyle = builder.g;
        int timeStyle = builder.h;
        // The three date factories are added only when neither g nor h equals 2. If either is 2,
        // the list ends with the reversed f_3 entries.
        if (dateStyle != 2 && timeStyle != 2) {
            e.f.d.a dateType = new e.f.d.a(Date.class, dateStyle, timeStyle);
            e.f.d.a timestampType = new e.f.d.a(Timestamp.class, dateStyle, timeStyle);
            e.f.d.a sqlDateType = new e.f.d.a(java.sql.Date.class, dateStyle, timeStyle);
            x<Class> classAdapter = TypeAdapters.a_4;
            factories.add(new TypeAdapters$32(Date.class, dateType));
            factories.add(new TypeAdapters$32(Timestamp.class, timestampType));
            factories.add(new TypeAdapters$32(java.sql.Date.class, sqlDateType));
        }

        // factories is a separate list, so later additions to e_5 or f_3 do not change it.
        gson = new k(builder.a, builder.c, builder.d_4, false, false, false, builder.i, false, false, false,
                builder.b, null, builder.g, builder.h, builder.e_5, builder.f_3, factories);
    }

    /**
     * Date adapter reading and writing ISO 8601 text
     */
    public static class DateAdapter extends x<Date> {

        @Override public void write(e.f.d.c0.c out, Date value) throws IOException {
            if (value == null) {
                out.w();
                return;
            }
            TimeZone timeZone = e.f.d.a0.y.e.a.a_4;
            // The explicit GregorianCalendar keeps the year and month fields Gregorian, whatever
            // calendar the default locale would choose.
            Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
            calendar.setTime(value);

            // date and time part plus either "Z" or a "+hh:mm" offset
            int capacity = 23 + (timeZone.getRawOffset() == 0 ? 1 : 6);
            StringBuilder formatted = new StringBuilder(capacity);
            e.f.d.a0.y.e.a.b(formatted, calendar.get(Calendar.YEAR), 4);
            formatted.append('-');
            // Calendar.MONTH counts from 0, so January is written as 1.
            e.f.d.a0.y.e.a.b(formatted, calendar.get(Calendar.MONTH) + 1, 2);
            formatted.append('-');
            e.f.d.a0.y.e.a.b(formatted, calendar.get(Calendar.DAY_OF_MONTH), 2);
            formatted.append('T');
            e.f.d.a0.y.e.a.b(formatted, calendar.get(Calendar.HOUR_OF_DAY), 2);
            formatted.append(':');
            e.f.d.a0.y.e.a.b(formatted, calendar.get(Calendar.MINUTE), 2);
            formatted.append(':');
            e.f.d.a0.y.e.a.b(formatted, calendar.get(Calendar.SECOND), 2);
            formatted.append('.');
            e.f.d.a0.y.e.a.b(formatted, calendar.get(Calendar.MILLISECOND), 3);

            // This offset is taken at the instant itself, so daylight saving is included, unlike
            // the raw offset used for the capacity.
            int offset = timeZone.getOffset(calendar.getTimeInMillis());
            if (offset != 0) {
                // Each part is made positive and the sign is written once. For example,
                // -19,800,000 ms gives -330 minutes, which becomes 5 hours and 30 minutes, written
                // "-05:30".
                int offsetMinutes = offset / 60000;
                int hours = Math.abs(offsetMinutes / 60);
                int minutes = Math.abs(offsetMinutes % 60);
                formatted.append(offset >= 0 ? '+' : '-');
                e.f.d.a0.y.e.a.b(formatted, hours, 2);
                formatted.append(':');
                e.f.d.a0.y.e.a.b(formatted, minutes, 2);
            } else {
                formatted.append('Z');
            }
            out.E(formatted.toString());
        }

        @Override public Date read(e.f.d.c0.a in) throws IOException {
            try {
                // ordinal 8 is the null token
                if (in.J().ordinal() == 8) {
                    in.F();
                    return null;
                }

                String value = in.H();
                try {
                    // Parsing starts at the first character of the string.
                    return e.f.d.a0.y.e.a.c(value, new ParsePosition(0));
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }
            } catch (IllegalArgumentException e) {
                throw new JsonParseException(e);
            }
        }
    }

    /**
     * Adapter for java.sql.Date
     */
    public static class SqlDateAdapter extends x<java.sql.Date> {

        @Override
        public void write(e.f.d.c0.c out, java.sql.Date value) throws IOException {
            if (value == null) {
                out.w();
                return;
            }
            // java.sql.Date.toString writes only the date, as yyyy-mm-dd.
            String dateFormatAsString = value.toString();
            out.E(dateFormatAsString);
        }

        @Override
        public java.sql.Date read(e.f.d.c0.a in) throws IOException {
            if (in.J().ordinal() == 8) {
                in.F();
                return null;
            }

            String value = in.H();
            // Only ParseException is wrapped here; any other exception passes through unchanged.
            try {
                Date parse = e.f.d.a0.y.e.a.c(value, new ParsePosition(0));
                // The milliseconds are kept as parsed, including any time-of-day part.
                return new java.sql.Date(parse.getTime());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }

    /**
     * Converter for OffsetDateTime using the ISO offset date-time format
     */

    public static class OffsetDateTimeAdapter extends x<OffsetDateTime> {
        /**
         * The same formatter is used for both writing and reading, so replacing it changes both.
         */
        public DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

        @Override
        public void write(e.f.d.c0.c out, OffsetDateTime value) throws IOException {
            if (value == null) {
                out.w();
                return;
            }

            out.E(formatter.format(value));
        }

        @Override
        public OffsetDateTime read(e.f.d.c0.a in) throws IOException {
            if (in.J().ordinal() == 8) {
                in.F();
                return null;
            }
            String value = in.H();
            // a "+0000" offset is replaced with "Z" before parsing
            if (value.endsWith("+0000")) {
                // The formatter accepts "Z" but not the colon-less "+0000", so "...T10:00:00+0000"
                // becomes "...T10:00:00Z". Other colon-less offsets are left as they are.
                value = value.substring(0, value.length() - 5) + "Z";
            }
            // Parse failures surface as DateTimeParseException, not JsonParseException.
            return OffsetDateTime.parse(value, formatter);
        }
    }

    /**
     * Converter for LocalDate using the ISO local date format
     */

    public class LocalDateAdapter extends x<LocalDate> {
        /**
         * This is an inner class, so every instance holds a reference to the GsonProvider that
         * created it.
         */
        public DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;

        @Override
        public void write(e.f.d.c0.c out, LocalDate value) throws IOException {
            if (value == null) {
                out.w();
                return;
            }

            out.E(formatter.format(value));
        }

        @Override
        public LocalDate read(e.f.d.c0.a in) throws IOException {
            if (in.J().ordinal() == 8) {
                in.F();
                return null;
            }
            // A malformed date throws DateTimeParseException, which is not wrapped.
            return LocalDate.parse(in.H(), formatter);
        }
    }
}
