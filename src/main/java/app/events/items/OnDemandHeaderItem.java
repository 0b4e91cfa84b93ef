/*
 * Section header for the on-demand carousel, holding title and description string resources plus a
 * flag.
 */
package app.events.items;

import app.carousel.SectionHeaderItem;

public final class OnDemandHeaderItem
    implements SectionHeaderItem {

    public final int titleRes;
    public final int descriptionRes;
    public final boolean onDemand;

    public OnDemandHeaderItem (
        int titleRes,
        int descriptionRes,
        boolean onDemand
    ) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.onDemand = onDemand;
    }

    /**
     * The subtitle is the description resource, not a separate field.
     */
    @Override
    public int getSubtitle() {
        return this.descriptionRes;
    }

    /**
     * Tied directly to the onDemand flag; the factory passes true.
     */
    @Override
    public boolean isSeeAllVisible() {
        return this.onDemand;
    }

    /**
     * The key is the title resource id, boxed, so headers with the same title share a key.
     */
    @Override
    public Object getKey() {
        return getTitle();
    }

    @Override
    public int getTitle() {
        return this.titleRes;
    }
}
