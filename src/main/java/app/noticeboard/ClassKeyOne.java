/*
 * A singleton list item whose key is always its own class object.
 */
package app.noticeboard;

import app.base.ListItem;

public final class ClassKeyOne implements ListItem {
    /**
     * The shared instance; the key does not depend on the instance.
     */
    public static final ClassKeyOne INSTANCE = new ClassKeyOne();

    @Override
    public Object getKey() {
        return ClassKeyOne.class;
    }
}
