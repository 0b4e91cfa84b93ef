/*
 * Stateless spacer row keyed by its own instance.
 */
package app.events.items;

import app.base.ListItem;

public final class SpacerAdapterItem
    implements ListItem {

    @Override
    public Object getKey() {
        return this;
    }
}
