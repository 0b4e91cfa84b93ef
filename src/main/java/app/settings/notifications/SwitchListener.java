/*
 * Receives a switch change: key, channel flags, checked state, completion callback.
 */
package app.settings.notifications;

public interface SwitchListener {
    void onSwitchChanged(String key, boolean isPush, boolean isEmail, boolean isChecked, CompletionCallback callback);
}
