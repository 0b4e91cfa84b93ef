/*
 * A list row whose getKey always returns null, so it carries no key.
 */
package app.notification.menu.model;

import app.base.ListItem;

public final class UnkeyedItem implements ListItem {
    @Override
    public Object getKey() {
        return null;
    }
}
