package app.settings.list;

/**
 * Base of every settings row; itemType is set once at construction and never changes.
 */
public abstract class SettingsItem {
    public final SettingsItemType itemType;

    public SettingsItem(SettingsItemType settingsItemType) {
        j.w.c.j_2.e(settingsItemType, "itemType");
        this.itemType = settingsItemType;
    }
}
