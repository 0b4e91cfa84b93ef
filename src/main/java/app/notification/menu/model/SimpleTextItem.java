/*
 * A list row holding one non-null text, which is also its key, so two items with equal text share
 * a key.
 */
package app.notification.menu.model;

import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextItem implements ListItem {
    public final String text;

    public SimpleTextItem(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public Object getKey() {
        return this.text;
    }
}
