/*
 * Body-text row tagged TEXT_BODY that stores one non-null text string, fixed after construction.
 */
package app.venue.bookings.detail.item;

import kotlin.jvm.internal.Intrinsics;

public final class TextBodyItem extends DetailItem {

    public final String text;

    public TextBodyItem(String textString) {
        super(DetailItemType.TEXT_BODY);
        Intrinsics.checkNotNullParameter(textString, "textString");
        this.text = textString;
    }
}
