package app.events.booking;

/**
 * A list row marker of type APPOINTMENTS_NONE, with no other data.
 */
public final class NoAppointmentsSection extends SectionItem {
    public NoAppointmentsSection() {
        super(ItemType.APPOINTMENTS_NONE);
    }
}
