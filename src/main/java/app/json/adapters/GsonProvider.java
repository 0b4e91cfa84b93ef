/*
 * Builds one Gson instance in the constructor and exposes it together with the four date adapters
 * it uses. The constructor registers Gson Fire type adapter factories on a GsonBuilder, then the
 * adapters for Date, java.sql.Date, OffsetDateTime and LocalDate, and stores builder.create() in
 * gson. Each adapter writes null as a JSON null and reads a JSON null back as null. Otherwise Date
 * and java.sql.Date go through calls on e.f.d.a0.y.e.a, while the threeten types use ISO
 * formatters.
 */
package app.json.adapters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.gsonfire.ClassConfig;
import io.gsonfire.gson.EnumDefaultValueTypeAdapterFactory;
import io.gsonfire.gson.HooksTypeAdapterFactory;
import io.gsonfire.gson.SimpleIterableTypeAdapterFactory;
import io.gsonfire.gson.WrapTypeAdapterFactory;
import io.gsonfire.util.reflection.CachedReflectionFactory;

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

    /**
     * Set once, at the end of the constructor. Replacing an adapter field afterwards does not
     * change it, because Gson keeps the instances registered during construction.
     */
    public Gson gson;

    /**
     * Field initializers run before the constructor body, so these four are non-null when they are
     * registered below.
     */
    public DateAdapter dateAdapter = new DateAdapter();
    public SqlDateAdapter sqlDateAdapter = new SqlDateAdapter();
    public OffsetDateTimeAdapter offsetDateTimeAdapter = new OffsetDateTimeAdapter();
    public LocalDateAdapter localDateAdapter = new LocalDateAdapter();

    public GsonProvider() {
        Map<Class, ClassConfig> hooksByClass = new HashMap<>();
        Map wrapAdapters = new HashMap<>();
        List<Class> classes = new ArrayList<>();

        // instances created during builder setup whose results are not used
        new ArrayList<>();
        new ConcurrentHashMap<>();
        new CachedReflectionFactory();

        Map<Class, Enum> enumMap = new HashMap<>();

        TimeZone.getDefault();
        Collections.newSetFromMap(new ConcurrentHashMap<>());

        GsonBuilder builder = new GsonBuilder();

        // Gson Fire factories
        for (Class klass : classes) {
            ClassConfig hooks = hooksByClass.get(klass);
            // Every class in the list needs a ClassConfig in hooksByClass; a missing entry makes
            // this throw NullPointerException.
            Objects.requireNonNull(hooks);
            HooksTypeAdapterFactory hooksTypeAdapterFactory = new HooksTypeAdapterFactory(hooks);
            builder.registerTypeAdapterFactory(hooksTypeAdapterFactory);
        }

        for (Map.Entry<Class, Enum> klass : enumMap.entrySet()) {
            Class enumRawType = klass.getKey();
            Enum defaultEnum = klass.getValue();
            EnumDefaultValueTypeAdapterFactory enumDefaultValueTypeAdapterFactory = new EnumDefaultValueTypeAdapterFactory(enumRawType, defaultEnum);
            builder.registerTypeAdapterFactory(enumDefaultValueTypeAdapterFactory);
        }

        SimpleIterableTypeAdapterFactory simpleIterableTypeAdapterFactory = new SimpleIterableTypeAdapterFactory();
        builder.registerTypeAdapterFactory(simpleIterableTypeAdapterFactory);

        WrapTypeAdapterFactory wrapTypeAdapterFactory = new WrapTypeAdapterFactory(wrapAdapters);
        builder.registerTypeAdapterFactory(wrapTypeAdapterFactory);

        // custom date adapters
        builder.registerTypeAdapter(Date.class, dateAdapter);
        builder.registerTypeAdapter(java.sql.Date.class, sqlDateAdapter);
        builder.registerTypeAdapter(OffsetDateTime.class, offsetDateTimeAdapter);
        builder.registerTypeAdapter(LocalDate.class, localDateAdapter);

        // create() copies the builder's factories, last registered first, into the new Gson, so
        // later changes to the builder do not reach it.
        gson = builder.create();
    }

    /**
     * Date adapter reading and writing ISO 8601 text
     */
    public static class DateAdapter extends TypeAdapter<Date> {

        @Override public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // The zone comes from the static field a_4 and decides both the calendar fields and
            // the suffix written below.
            TimeZone timeZone = e.f.d.a0.y.e.a.a_4;
            Calendar calendar = new GregorianCalendar(timeZone, Locale.US);
            calendar.setTime(value);

            // date and time part plus either "Z" or a "+hh:mm" offset
            int capacity = 23 + (timeZone.getRawOffset() == 0 ? 1 : 6);
            StringBuilder formatted = new StringBuilder(capacity);
            e.f.d.a0.y.e.a.b(formatted, calendar.get(Calendar.YEAR), 4);
            formatted.append('-');
            // Calendar months count from 0, so January is written as 0 + 1.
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

            // This uses the offset in force at this instant, daylight saving included, not the raw
            // offset.
            int offset = timeZone.getOffset(calendar.getTimeInMillis());
            if (offset != 0) {
                // Example: +5:30 is 19800000 ms, which gives 330 minutes, hours 5, minutes 30 and
                // "+05:30". For -3:30 the result is -210, so abs makes both parts positive and the
                // sign comes only from the separate character.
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
            out.value(formatted.toString());
        }

        @Override public Date read(JsonReader in) throws IOException {
            try {
                // ordinal 8 is the null token
                if (in.peek().ordinal() == 8) {
                    in.nextNull();
                    return null;
                }

                String value = in.nextString();
                try {
                    // Parsing starts at position 0 of the string; a ParseException from it is
                    // rethrown as JsonParseException.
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
    public static class SqlDateAdapter extends TypeAdapter<java.sql.Date> {

        @Override
        public void write(JsonWriter out, java.sql.Date value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // java.sql.Date.toString gives yyyy-mm-dd, so only the day is written and never a time
            // part.
            String dateFormatAsString = value.toString();
            out.value(dateFormatAsString);
        }

        @Override
        public java.sql.Date read(JsonReader in) throws IOException {
            if (in.peek().ordinal() == 8) {
                in.nextNull();
                return null;
            }

            String value = in.nextString();
            // Uses the same parse call as DateAdapter and keeps only its millisecond value. Unlike
            // DateAdapter, an IllegalArgumentException is not caught here.
            try {
                Date parse = e.f.d.a0.y.e.a.c(value, new ParsePosition(0));
                return new java.sql.Date(parse.getTime());
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }

    /**
     * Converter for OffsetDateTime using the ISO offset date-time format
     */

    public static class OffsetDateTimeAdapter extends TypeAdapter<OffsetDateTime> {
        /**
         * The field is public and mutable, so assigning another formatter changes both write and
         * read for this adapter instance.
         */
        public DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

        @Override
        public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }

            out.value(formatter.format(value));
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            if (in.peek().ordinal() == 8) {
                in.nextNull();
                return null;
            }
            String value = in.nextString();
            // a "+0000" offset is replaced with "Z" before parsing
            if (value.endsWith("+0000")) {
                value = value.substring(0, value.length() - 5) + "Z";
            }
            // A string the formatter cannot parse throws DateTimeParseException, which is not
            // wrapped in JsonParseException.
            return OffsetDateTime.parse(value, formatter);
        }
    }

    /**
     * Converter for LocalDate using the ISO local date format
     */

    public class LocalDateAdapter extends TypeAdapter<LocalDate> {
        public DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;

        @Override
        public void write(JsonWriter out, LocalDate value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }

            // ISO_LOCAL_DATE writes year-month-day with no time or offset.
            out.value(formatter.format(value));
        }

        @Override
        public LocalDate read(JsonReader in) throws IOException {
            if (in.peek().ordinal() == 8) {
                in.nextNull();
                return null;
            }
            // Parse failures throw DateTimeParseException directly, as in OffsetDateTimeAdapter.
            return LocalDate.parse(in.nextString(), formatter);
        }
    }
}
