package app.venue.bookings.detail.item;

import j.w.c.Intrinsics;

/**
 * Event card row. Its four stored strings are final, so a changed booking needs a new CardItem.
 */
public final class CardItem extends DetailItem {

    public final String houseName;
    public final String eventName;
    public final String dateAndTime;
    public final String imageUrl;

    public CardItem(String houseName, String houseColor, String eventName, String dateAndTime,
        String imageUrl) {
        super(DetailItemType.CARD);
        Intrinsics.e(houseName, "houseName");
        Intrinsics.e(houseColor, "houseColor");
        Intrinsics.e(eventName, "eventName");
        Intrinsics.e(dateAndTime, "dateAndTime");
        Intrinsics.e(imageUrl, "imageUrl");
        this.houseName = houseName;
        this.eventName = eventName;
        this.dateAndTime = dateAndTime;
        this.imageUrl = imageUrl;
    }
}
