/*
 * Data-free NONE_SCHEDULED row; the adapter inflates its layout without binding anything.
 */
package app.events.booking;

public final class NoneScheduledItem extends SectionItem {
    public NoneScheduledItem() {
        super(ItemType.NONE_SCHEDULED);
    }
}
