/*
 * Singleton list placeholder keyed by its own class, so it always has one stable key.
 */
package app.noticeboard;

import app.base.ListItem;

public final class EmptyItem implements ListItem {
    public static final EmptyItem INSTANCE = new EmptyItem();

    @Override
    public Object getKey() {
        return EmptyItem.class;
    }
}
