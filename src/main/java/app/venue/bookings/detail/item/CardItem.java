/*
 * Card row tagged CARD that holds a house name, an event name, a date-and-time text and an image
 * URL.
 */
package app.venue.bookings.detail.item;

import kotlin.jvm.internal.Intrinsics;

public final class CardItem extends DetailItem {

    public final String houseName;
    public final String eventName;
    public final String dateAndTime;
    public final String imageUrl;

    /**
     * Every argument, houseColor included, must be non-null. The checks run in parameter order, so
     * the first null one is the one reported.
     */
    public CardItem(String houseName, String houseColor, String eventName, String dateAndTime,
        String imageUrl) {
        super(DetailItemType.CARD);
        Intrinsics.checkNotNullParameter(houseName, "houseName");
        Intrinsics.checkNotNullParameter(houseColor, "houseColor");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(dateAndTime, "dateAndTime");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.houseName = houseName;
        this.eventName = eventName;
        this.dateAndTime = dateAndTime;
        this.imageUrl = imageUrl;
    }
}
