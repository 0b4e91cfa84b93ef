/*
 * Settings list entry of type PLATFORM_SETTINGS with no data of its own.
 */
package app.settings.list;

public final class PlatformSettingsItem extends SettingsItem {
    public PlatformSettingsItem() {
        super(SettingsItemType.PLATFORM_SETTINGS);
    }
}
