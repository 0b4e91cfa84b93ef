/*
 * Callback for a click on the notifications list's platform settings button.
 */
package app.settings.notifications;

public interface SettingsButtonListener {
    void onSettingsClicked();
}
