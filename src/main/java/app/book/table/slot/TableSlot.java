/*
 * Serializable value holding one table slot as both a java.util.Date and a Joda DateTime, together
 * with the venue's time-zone name. The constructor rejects nulls for all three fields.
 */
package app.book.table.slot;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;

public final class TableSlot implements Serializable {
    public final Date date;
    public final DateTime dateTime;
    public final String venueTimeZone;

    public TableSlot(Date date, DateTime dateTime, String venueTimeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(venueTimeZone, "venueTimeZone");
        // Nothing here checks that date and dateTime name the same instant, or that venueTimeZone
        // matches dateTime's zone.
        this.date = date;
        this.dateTime = dateTime;
        this.venueTimeZone = venueTimeZone;
    }
}
