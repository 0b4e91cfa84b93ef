/*
 * Detail row tagged BOOKING_DETAIL that holds a title, a supporting text and a divider flag.
 */
package app.venue.bookings.detail.item;

import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailItem extends DetailItem {


    public final String title;
    public final String supportingString;
    public final boolean showDivider;

    /**
     * With mask 4 and showDivider true, the item gets false. With mask 0, the passed flag is kept.
     * A mask such as 6 also has that bit set, so it forces false too.
     */
    public BookingDetailItem(String titleString, String supportingString, boolean showDivider, int defaultsMask) {
        super(DetailItemType.BOOKING_DETAIL);
        Intrinsics.checkNotNullParameter(titleString, "titleString");
        Intrinsics.checkNotNullParameter(supportingString, "supportingString");
        // Bit 4 set in the mask means showDivider falls back to its default, false.
        boolean divider = (defaultsMask & 4) != 0 ? false : showDivider;
        this.title = titleString;
        this.supportingString = supportingString;
        this.showDivider = divider;
    }

    /**
     * Stores all three values exactly as given, with the same non-null checks on both strings.
     */
    public BookingDetailItem(String titleString, String supportingString, boolean showDivider) {
        super(DetailItemType.BOOKING_DETAIL);
        Intrinsics.checkNotNullParameter(titleString, "titleString");
        Intrinsics.checkNotNullParameter(supportingString, "supportingString");
        this.title = titleString;
        this.supportingString = supportingString;
        this.showDivider = showDivider;
    }

}
