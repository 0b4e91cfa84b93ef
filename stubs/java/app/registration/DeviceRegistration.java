package app.registration;

import android.content.Context;

import app.Utils;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the device as registered with it.
 */
public final class DeviceRegistration {
    public final Context context;

    public DeviceRegistration(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        return Utils.DeviceIdProvider.getDeviceId(context);
    }
}
