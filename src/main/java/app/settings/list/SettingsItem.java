/*
 * Base of every settings list entry, fixing a non-null SettingsItemType at construction so rows
 * can be told apart by itemType.
 */
package app.settings.list;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsItem {
    public final SettingsItemType itemType;

    public SettingsItem(SettingsItemType settingsItemType) {
        Intrinsics.checkNotNullParameter(settingsItemType, "itemType");
        this.itemType = settingsItemType;
    }
}
