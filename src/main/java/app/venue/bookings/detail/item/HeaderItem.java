/*
 * Header row tagged HEADER that holds one non-null header text.
 */
package app.venue.bookings.detail.item;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends DetailItem {


    public final String headerText;

    /**
     * With either constructor, headerText equals headerString; a null string fails the check.
     */
    public HeaderItem(String headerString, boolean showDivider, int defaultsMask) {
        super(DetailItemType.HEADER);
        Intrinsics.checkNotNullParameter(headerString, "headerString");
        this.headerText = headerString;
    }

    public HeaderItem(String headerString, boolean showDivider) {
        super(DetailItemType.HEADER);
        Intrinsics.checkNotNullParameter(headerString, "headerString");
        this.headerText = headerString;
    }
}
