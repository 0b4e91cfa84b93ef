/*
 * Base row type whose only state is a non-null DetailItemType tag, set once at construction.
 */
package app.venue.bookings.detail.item;

import kotlin.jvm.internal.Intrinsics;

public class DetailItem {

    public final DetailItemType type;

    public DetailItem(DetailItemType itemType) {
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.type = itemType;
    }
}
