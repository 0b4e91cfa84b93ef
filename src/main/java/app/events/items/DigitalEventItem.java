/*
 * Immutable carousel entry for a digital event, holding the display values the factory in this
 * package computes from an event. It answers both the carousel contract and the shared event-info
 * contract from the same fields. Its carousel key is the event id.
 */
package app.events.items;

import app.carousel.CarouselItem;

public final class DigitalEventItem
    implements CarouselItem,
               EventItemInfo {

    public final String eventId;
    public final String title;
    public final String subtitle;
    /**
     * String resource id returned as the caption; the factory always passes the digital-event
     * label.
     */
    public final int labelRes;
    public final String imageUrl;
    public final boolean featured;


    public DigitalEventItem (String id,
                             String title,
                             String subtitle,
                             int labelRes,
                             String imageUrl,
                             boolean featured) {
        this.eventId = id;
        this.title = title;
        this.subtitle = subtitle;
        this.labelRes = labelRes;
        this.imageUrl = imageUrl;
        this.featured = featured;
    }

    @Override
    public int getCaption() {
        return this.labelRes;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String getSubtitle() { return this.subtitle; }

    @Override
    public String getTitle() { return this.title; }

    @Override
    public boolean isFeatured() {
        return this.featured;
    }

    @Override
    public String getId() {
        return this.eventId;
    }

    /**
     * Same value as getId(), so each event id yields one key. equals is not overridden, so two
     * instances with the same id still compare by identity.
     */
    @Override
    public Object getKey() {
        return getId();
    }
}
