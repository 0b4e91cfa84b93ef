/*
 * Data-free REQUEST_FOLLOWUP row; binding wires its contact link to the listener.
 */
package app.events.booking;

public final class RequestFollowupItem extends SectionItem {
    public RequestFollowupItem() {
        super(ItemType.REQUEST_FOLLOWUP);
    }
}
