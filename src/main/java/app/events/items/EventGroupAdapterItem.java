/*
 * Wraps a list of digital event items so a carousel can render them as one row.
 */
package app.events.items;

import app.carousel.CarouselItemsProvider;

import java.util.List;

public final class EventGroupAdapterItem
    implements CarouselItemsProvider<DigitalEventItem> {

    /**
     * Stored as passed in, with no copy, so changes to the caller's list show through.
     */
    public final List<DigitalEventItem> items;

    public EventGroupAdapterItem (List<DigitalEventItem> items) {
        this.items = items;
    }

    @Override
    public List<DigitalEventItem> getItems() {
        return this.items;
    }

    /**
     * The key is the instance itself, and since equals is not overridden, keys match only for the
     * same object.
     */
    @Override
    public Object getKey() {
        return this;
    }
}
