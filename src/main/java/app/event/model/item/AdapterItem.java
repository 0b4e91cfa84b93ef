package app.event.model.item;

import app.eventdetails.EventDetailsSection;

/**
 * Base of event detail items; the section type is fixed at construction.
 */
public abstract class AdapterItem {

    /**
     * Type of this item, one of {@link EventDetailsSection}
    **/
    public final EventDetailsSection adapterItemType;

    /**
     * @param adapterItemType elements are of type {@link EventDetailsSection}
     */
    public AdapterItem(EventDetailsSection adapterItemType) {
        this.adapterItemType = adapterItemType;
    }
}
