package app.permissions;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

/**
 * Asks the system for runtime permissions on behalf of a screen.
 */
public final class PermissionsHelper {
    /** The request code the screens' permission results arrive with. */
    public static final int REQUEST_CODE = 1001;

    private PermissionsHelper() {
    }

    /**
     * Shows the system's permission prompt for the permissions not yet granted; only an activity
     * can show it, so other contexts ask nothing.
     */
    public static void requestPermissions(Context context, String[] permissions) {
        if (context instanceof Activity && permissions.length > 0) {
            ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
        }
    }
}
