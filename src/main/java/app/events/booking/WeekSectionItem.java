package app.events.booking;

/**
 * A list row marker of type SECTION_WEEK, with no fields of its own.
 */
public final class WeekSectionItem extends SectionItem {
    public WeekSectionItem() {
        super(ItemType.SECTION_WEEK);
    }
}
