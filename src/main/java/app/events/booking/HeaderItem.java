/*
 * Header row data: the house name, an image URL that may be null, and whether a back button shows.
 * colorString must be non-null but is not kept on the item.
 */
package app.events.booking;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends SectionItem {
    public final String imageUrl;
    public final String houseName;
    public final boolean showBackButton;

    public HeaderItem(String colorString, String name, String firstImageUrl, boolean withBackButton) {
        super(ItemType.HEADER);
        Intrinsics.checkNotNullParameter(colorString, "colorString");
        Intrinsics.checkNotNullParameter(name, "name");
        this.houseName = name;
        this.imageUrl = firstImageUrl;
        this.showBackButton = withBackButton;
    }
}
