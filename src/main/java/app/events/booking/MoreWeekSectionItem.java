package app.events.booking;

/**
 * A list row marker of type SECTION_MORE_WEEK, with no other data.
 */
public final class MoreWeekSectionItem extends SectionItem {
    public MoreWeekSectionItem() {
        super(ItemType.SECTION_MORE_WEEK);
    }
}
