/*
 * Row kinds; their ordinals are IntroductionAdapter's RecyclerView view types.
 */
package app.events.booking;

public enum ItemType {
    HEADER,
    SECTION_WEEK,
    SECTION_MORE_WEEK,
    APPOINTMENT,
    APPOINTMENTS_NONE,
    REQUEST_FOLLOWUP,
    NONE_SCHEDULED
}
