/*
 * A list row with a required text and an optional subText. Only text forms the key, so rows that
 * differ only in subText share a key. Subclasses reuse the null check and the key.
 */
package app.notification.menu.model;

import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

public class TextItem implements ListItem {
    public final String subText;
    public final String text;

    public TextItem(String text, String subText) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.subText = subText;
    }

    @Override
    public Object getKey() {
        return this.text;
    }
}
