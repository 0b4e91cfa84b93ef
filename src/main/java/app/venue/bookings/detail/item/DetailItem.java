package app.venue.bookings.detail.item;

import j.w.c.Intrinsics;

/**
 * Base row type. Its type is fixed at construction and identifies the row kind.
 */
public class DetailItem {

    public final DetailItemType type;

    public DetailItem(DetailItemType itemType) {
        Intrinsics.e(itemType, "itemType");
        this.type = itemType;
    }
}
