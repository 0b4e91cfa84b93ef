/*
 * A singleton list item whose key is always its own class object.
 */
package app.noticeboard;

import app.base.ListItem;

public final class ClassKeyTwo implements ListItem {
    /**
     * The shared instance; the key does not depend on the instance.
     */
    public static final ClassKeyTwo INSTANCE = new ClassKeyTwo();

    @Override
    public Object getKey() {
        return ClassKeyTwo.class;
    }
}
