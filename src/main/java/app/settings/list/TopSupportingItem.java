/*
 * Settings list entry of type TOP_SUPPORTING that carries no data.
 */
package app.settings.list;

public final class TopSupportingItem extends SettingsItem {
    public TopSupportingItem() {
        super(SettingsItemType.TOP_SUPPORTING);
    }
}
