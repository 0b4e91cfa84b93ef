/*
 * A list row of type APPOINTMENT that carries an event id, a date string and a selected flag,
 * which callers can change later.
 */
package app.events.booking;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentSection extends SectionItem {
    public final String eventId;
    public final String dateString;
    public boolean selected;

    public AppointmentSection(String eventId, String dateString, boolean selected, int i) {
        super(ItemType.APPOINTMENT);
        Intrinsics.checkParameterIsNotNull(eventId, "eventID");
        Intrinsics.checkParameterIsNotNull(dateString, "dateString");
        // When bit 4 of i is set, the passed selected value is ignored and false is used. For
        // example, i=4 gives false, while i=0 keeps the argument.
        boolean z1 = (i & 4) != 0 ? false : selected;

        this.eventId = eventId;
        this.dateString = dateString;
        this.selected = z1;
    }
}
