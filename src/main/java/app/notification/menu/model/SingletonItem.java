/*
 * A content-free list row. It exposes a shared INSTANCE whose key is the class object, so every
 * instance has the same key.
 */
package app.notification.menu.model;

import app.base.ListItem;

public final class SingletonItem implements ListItem {
    public static final SingletonItem INSTANCE = new SingletonItem();

    @Override
    public Object getKey() {
        return SingletonItem.class;
    }
}
