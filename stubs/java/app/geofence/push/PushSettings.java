package app.geofence.push;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its push settings; push is enabled
 * while the app may post notifications.
 */
public final class PushSettings {
    public final Context context;

    public PushSettings(Context context) {
        this.context = context;
    }

    public boolean isPushEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
