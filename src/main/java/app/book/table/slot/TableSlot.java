package app.book.table.slot;

import j.w.c.j_2;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable: writing a slot also writes dateTime, so its type must be serializable as well.
 */
public final class TableSlot implements Serializable {
    public final Date date;
    public final n0.b.a.b dateTime;
    public final String venueTimeZone;

    public TableSlot(Date date, n0.b.a.b dateTime, String venueTimeZone) {
        j_2.e(date, "date");
        j_2.e(dateTime, "dateTime");
        j_2.e(venueTimeZone, "venueTimeZone");
        this.date = date;
        this.dateTime = dateTime;
        this.venueTimeZone = venueTimeZone;
    }
}
