/*
 * Enumerates the four kinds of row a settings list item can be.
 */
package app.settings.list;

public enum SettingsItemType {
    TOP_SUPPORTING,
    HEADER,
    NOTIFICATION_OPTION,
    PLATFORM_SETTINGS
}
