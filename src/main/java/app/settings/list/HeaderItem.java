/*
 * Settings list entry of type HEADER that carries its header text, which must be non-null.
 */
package app.settings.list;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends SettingsItem {
    public final String text;

    public HeaderItem(String text) {
        super(SettingsItemType.HEADER);
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }
}
